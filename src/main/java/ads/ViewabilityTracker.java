package ads;

import android.os.Handler;

import app.events.EnumEventType;
import app.events.EventDispatcher;

import player.events.AdEvent2;
import player.events.ViewableEvent;

import events.OverlayChangedEvent;
import events.PlayEvent;
import events.ProgressEvent;
import events.ResumeEvent;

import ads.ima.ViewableImpressionTask;

import listeners.EnterListener;
import listeners.FocusListener;
import listeners.InsertListener;
import listeners.QueryListener;

// Runs the viewable-impression callback once an ad has been active for two seconds while the player
// stays viewable. Listens to ad events and viewability changes.
public final class ViewabilityTracker implements FocusListener, InsertListener, EnterListener,
        QueryListener {

    public Runnable onPlayCallback; // callback run once the delay has passed, provided externally
    public final EnumEventType<AdEvent2> adEvents; // ad lifecycle events source
    public final EnumEventType<ViewableEvent> playerEvents; // viewability events source
    public final Handler handler = new Handler();
    /**
     * Starts true, so an ad that becomes active before any viewability event still schedules the
     * callback.
     */
    public boolean playing = true; // last known viewability
    public boolean adActive = false; // tracks if an ad is currently active
    public boolean delayFired = false; // guard to prevent delayed callback from firing more than once

    public ViewabilityTracker(EnumEventType<AdEvent2> adEvents, EnumEventType<ViewableEvent> playerEvents,
                              ViewableImpressionTask viewableImpressionTask) {
        this.adEvents = adEvents;
        this.playerEvents = playerEvents;
        ((EventDispatcher) this.playerEvents).addListener(ViewableEvent.VIEWABLE, this);
        ((EventDispatcher) this.adEvents).addListener(AdEvent2.AD_COMPLETE, this);
        ((EventDispatcher) this.adEvents).addListener(AdEvent2.AD_PAUSE, this);
        ((EventDispatcher) this.adEvents).addListener(AdEvent2.AD_PLAY, this);
        this.onPlayCallback = viewableImpressionTask;
    }

    // Marks the ad active and schedules the callback if viewable and not yet fired.
    @Override
    public final void onEnter(PlayEvent event) {
        adActive = true;
        if (playing && !delayFired) {
            // The 2000 ms timer starts only while the player is viewable and the callback has not
            // fired. DelayedPlayTask re-checks delayFired, so a second pending post cannot run the
            // callback twice.
            handler.postDelayed(new DelayedPlayTask(this), 2000);
        }
    }

    // Cancels a pending callback and allows it to fire again.
    @Override
    public final void onFocus(ProgressEvent event) {
        // removeCallbacksAndMessages(null) drops every pending post on this handler. Clearing
        // delayFired lets the next onEnter or viewable transition schedule the callback again.
        handler.removeCallbacksAndMessages(null);
        delayFired = false;
    }

    // Marks the ad inactive and cancels a pending callback.
    @Override
    public final void onInsert(ResumeEvent event) {
        adActive = false;
        // The ad stays inactive until the next onEnter, so a viewable transition in between
        // schedules nothing.
        handler.removeCallbacksAndMessages(null);
    }

    // Viewability changed: schedule the callback when it becomes viewable, cancel it otherwise.
    @Override
    public final void onQuery(OverlayChangedEvent event) {
        boolean isViewable = event.viewable;
        // Only a change of value acts; a repeated report just stores the same state. Becoming
        // non-viewable cancels the timer, so each viewable stretch has to last the full 2000 ms on
        // its own.
        if (isViewable != playing) {
            if (isViewable) {
                if (adActive && !delayFired) {
                    handler.postDelayed(new DelayedPlayTask(this), 2000);
                }
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
        playing = isViewable;
    }
}
