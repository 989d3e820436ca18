/*
 * Tracks whether the player view is viewable by having VisibilityChecker poll every 500 ms. It
 * reports changes to Java ViewableListeners and to the web view as a 'viewable' trigger on
 * playerInstance. The last result is cached in lastViewable and replayed when an ad starts playing
 * or setup becomes ready. Lifecycle pause stops polling and removes the ad and ready listeners;
 * resume restarts polling; destroy stops polling.
 */
package player.jwexo;

import android.os.Handler;

import androidx.activity.q_2;
import androidx.appcompat.widget.e2_2;

import events.PlayEvent;

import listeners.EnterListener;
import listeners.FinishListener;

import app.events.PlayerEventDispatcher;
import app.events.SessionEventDispatcher;

import player.events.AdEvent2;
import player.events.SetupEvent;

import lifecycle.ResumeObserver;
import lifecycle.DestroyObserver;
import lifecycle.LifecycleEvent;
import lifecycle.PauseObserver;

import app.player.JsEventTrigger;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.view.JWPlayerView;

import java.util.concurrent.CopyOnWriteArraySet;

// Monitors player viewability and lifecycle to notify external JavaScript/session observers when the player becomes viewable or invisible.
// Viewable check interval is 500ms.
public final class ViewabilityObserver implements PauseObserver, ResumeObserver, DestroyObserver, EnterListener, FinishListener {

    public Boolean lastViewable = null; // last known visibility state; null before first check
    public final JWPlayerView view;
    public final JsEventTrigger webBridge;
    public final SessionEventDispatcher readyEvents;
    public final PlayerEventDispatcher adEvents;
    public Handler handler = null;
    public final CopyOnWriteArraySet<ViewableListener> observers = new CopyOnWriteArraySet<>(); // external listeners
    /**
     * All registrations and the first check, 500 ms later, start in the constructor. The Handler
     * binds to the constructing thread's Looper.
     */
    public ViewabilityObserver(LifecycleEventDispatcher lifecycleEventDispatcher, JWPlayerView view, JsEventTrigger webBridge, SessionEventDispatcher readyEvents, PlayerEventDispatcher adEvents) {
        this.view = view;
        this.webBridge = webBridge;
        this.readyEvents = readyEvents;
        this.adEvents = adEvents;
        this.handler = new Handler();
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        adEvents.addListener(AdEvent2.AD_PLAY, this);
        readyEvents.addListener(SetupEvent.READY, this);
        handler.postDelayed(new VisibilityChecker(this), 500);
    }

    @Override
    public final void onPause() {
        // onResume only re-posts the checker; it does not re-add the AD_PLAY and READY listeners
        // removed here.
        handler.removeCallbacksAndMessages(null);
        PlayerEventDispatcher adEvents = this.adEvents;
        adEvents.removeListener(AdEvent2.AD_PLAY, this);
        this.readyEvents.removeListener(SetupEvent.READY, this);
    }

    @Override
    public final void onEnter(PlayEvent event) {
        // Replays the cached state; before the first check lastViewable is null and nothing is
        // sent.
        Boolean oldViewableValue = this.lastViewable;
        if (oldViewableValue != null) {
            notifyViewable(oldViewableValue.booleanValue());
        }
    }

    @Override
    public final void onResume() {
        this.handler.postDelayed(new VisibilityChecker(this), 500);
    }

    public final void notifyViewable(boolean viewable) {
        for (ViewableListener listener : this.observers) {
            listener.onViewableChanged(viewable);
        }
        // The web side receives 1 or 0 rather than true or false, and the Java listeners above are
        // notified first.
        String format = q_2.f("{ \"viewable\": ", viewable ? 1 : 0, " }");
        JsEventTrigger bridge = this.webBridge;
        String str = e2_2.i("trigger('viewable', ", format, ");");
        ((android.support.v4.media.a_2) bridge.webView).g("playerInstance.".concat(String.valueOf(str)), true, true);
    }

    @Override
    public final void onFinish() {
        // Same replay as onEnter, triggered by the setup READY event.
        Boolean oldViewableValue = this.lastViewable;
        if (oldViewableValue != null) {
            notifyViewable(oldViewableValue.booleanValue());
        }
    }

    @Override
    public final void onDestroy() {
        // Only polling stops; the lifecycle, ad and ready registrations stay in place.
        this.handler.removeCallbacksAndMessages(null);
    }

    public interface ViewableListener {

        void onViewableChanged(boolean isVisible);
    }
}
