/*
 * Decides when player control views are shown or hidden, using playback, ad-break, casting and
 * accessibility state. The constructor subscribes this object to four event dispatchers and the
 * accessibility manager, and onDestroy removes those same listeners. Callbacks update shared flags
 * (isStarted, isPlaying, isBuffering, isAdBreak, isCasting, isInteracting). They then either hide
 * listeners at once or cancel and repost one delayed runnable on the handler after hideDelay
 * milliseconds. showControls reads those flags to decide whether listeners get show(). AdPresenter
 * and PlayerViewModel2 listeners are picked out by type checks in many branches.
 */
package controls;

import android.os.Build;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.q2_2;
import androidx.appcompat.widget.r2_2;
import androidx.emoji2.text.m_2;

import app.cast.AdPresenter;
import app.cast.PlayerViewModel2;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.TrackEventDispatcher;

import events.AdBreakEndEvent;
import events.AdBreakStartEvent;
import events.DeviceStateEvent;
import events.PlayerErrorEvent;

import tasks.JsPostRunnable;

import com.google.android.exoplayer2.audio.k_2;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import listeners.ArticleSelectionListener;
import listeners.HeaderListener;
import listeners.MuteListener;
import listeners.PageChangeListener;
import listeners.PauseListener;
import listeners.PrepareListener;
import listeners.ResetListener;
import listeners.UpdateItemListener;

import player.events.AdEvent2;
import player.events.CastEvent;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;

import lifecycle.LifecycleEvent;
import lifecycle.DestroyObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class ControlsAutoHider implements AccessibilityManager.AccessibilityStateChangeListener, DestroyObserver, ArticleSelectionListener, PageChangeListener, HeaderListener, UpdateItemListener, PrepareListener, MuteListener, ResetListener, PauseListener, AutoHideController {
    /**
     * The four dispatchers are kept so onDestroy can remove exactly the listeners the constructor
     * added.
     */
    public final ErrorEventDispatcher playerEvents;
    public final FileEventDispatcher playlistEvents;
    public final PlayerEventDispatcher adEvents;
    public final TrackEventDispatcher castEvents;
    public final AccessibilityManager accessibilityManager;
    public final Handler handler;
    /**
     * Holds the one pending delayed runnable; each scheduling path removes the previous one before
     * posting, so these paths never stack runnables on the handler.
     */
    public Runnable hideRunnable;
    public final ArrayList<VisibilityListener> listeners;
    /**
     * Set true by onPageChanged, onReset and onArticleSelected, and cleared by onUpdateItem,
     * onPrepare, onMute and onPause; showControls shows nothing while it is false.
     */
    public boolean isStarted;
    public boolean isExpanded;
    /**
     * Set from event type 1 in onPageChanged or through setActive, and cleared by onReset,
     * onArticleSelected and onPause; it decides which listeners hide(true) hides.
     */
    public boolean isPlaying;
    /**
     * Static, so all instances share one delay; onAccessibilityStateChanged switches it between
     * 2000 ms and accessibleHideDelay.
     */
    public static int hideDelay = 2000;
    /**
     * Also static, and each constructor on API 29+ passes the current value to k_2.a and stores
     * the result, so later instances start from the already-replaced value.
     */
    public static int accessibleHideDelay = 5000;
    public boolean isCasting;
    public boolean isInteracting;
    public boolean isAdBreak;
    /**
     * True only for event types 2 and 3; while it holds, hide(true) reschedules instead of hiding
     * at once.
     */
    public boolean isBuffering = false;

    /**
     * Receiver of show and hide calls; the auto-hider filters receivers by their concrete type,
     * AdPresenter or PlayerViewModel2, not by anything on this interface.
     */
    public interface VisibilityListener {
        void show();

        void hide();
    }

    public ControlsAutoHider(LifecycleEventDispatcher lifecycleEventDispatcher, Handler handler, ErrorEventDispatcher errorEventDispatcher, FileEventDispatcher fileEventDispatcher, PlayerEventDispatcher playerEventDispatcher, TrackEventDispatcher trackEventDispatcher, AccessibilityManager accessibilityManager) {
        this.listeners = new ArrayList();
        this.handler = handler;
        this.playerEvents = errorEventDispatcher;
        this.playlistEvents = fileEventDispatcher;
        this.adEvents = playerEventDispatcher;
        this.castEvents = trackEventDispatcher;
        this.accessibilityManager = accessibilityManager;
        // Runs before the current accessibility state is applied, so an enabled state copies the
        // replaced accessible delay into hideDelay.
        if (Build.VERSION.SDK_INT >= 29) {
            accessibleHideDelay = k_2.a(accessibilityManager, accessibleHideDelay);
        }
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        // Applies the current state once before registering, so hideDelay is right even if the
        // state never changes later.
        onAccessibilityStateChanged(accessibilityManager.isEnabled());
        accessibilityManager.addAccessibilityStateChangeListener(this);
        // Every registration here has a matching removal in onDestroy; keep the two lists in step.
        errorEventDispatcher.addListener(PlaybackEvent.PLAY, this);
        errorEventDispatcher.addListener(PlaybackEvent.ERROR, this);
        errorEventDispatcher.addListener(PlaybackEvent.PAUSE, this);
        errorEventDispatcher.addListener(PlaybackEvent.IDLE, this);
        fileEventDispatcher.addListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        playerEventDispatcher.addListener(AdEvent2.AD_BREAK_START, this);
        playerEventDispatcher.addListener(AdEvent2.AD_BREAK_END, this);
        trackEventDispatcher.addListener(CastEvent.CAST, this);
    }

    /**
     * With interacting true and not buffering, it cancels the pending runnable and hides at once:
     * only AdPresenter listeners while playing, otherwise every other listener. In every other
     * case it cancels and reposts the runnable, e.g. after 2000 ms, or after accessibleHideDelay
     * (5000 by default) with accessibility on.
     */
    public final void hide(boolean interacting) {
        // Stored before branching, so a later showControls call declines to show while this is
        // true.
        this.isInteracting = interacting;
        // While buffering, even an interaction falls through to rescheduling.
        if (interacting && !this.isBuffering) {
            Runnable runnable = this.hideRunnable;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            }
            if (this.isPlaying) {
                Iterator<VisibilityListener> it = this.listeners.iterator();
                while (it.hasNext()) {
                    VisibilityListener next = it.next();
                    if (next instanceof AdPresenter) {
                        next.hide();
                    }
                }
                return;
            }
            Iterator<VisibilityListener> it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                VisibilityListener next2 = it2.next();
                if (!(next2 instanceof AdPresenter)) {
                    next2.hide();
                }
            }
            return;
        }
        Runnable runnable2 = this.hideRunnable;
        if (runnable2 != null) {
            this.handler.removeCallbacks(runnable2);
        }
        Handler handler = this.handler;
        this.hideRunnable = new m_2(this, 4);
        handler.postDelayed(this.hideRunnable, (long) hideDelay);
    }

    /**
     * An active device state marks casting and hides every non-AdPresenter listener without
     * scheduling anything; an inactive one clears casting and reposts the delayed runnable.
     */
    @Override
    public final void onHeader(DeviceStateEvent deviceStateEvent) {
        boolean isCasting = deviceStateEvent.active;
        this.isCasting = isCasting;
        if (isCasting) {
            Iterator<VisibilityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                VisibilityListener next = it.next();
                if (!(next instanceof AdPresenter)) {
                    next.hide();
                }
            }
            return;
        }
        Runnable runnable = this.hideRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        Handler handler = this.handler;
        this.hideRunnable = new JsPostRunnable(this, 4);
        handler.postDelayed(this.hideRunnable, (long) hideDelay);
    }

    @Override
    public final void onDestroy() {
        this.playerEvents.removeListener(PlaybackEvent.PLAY, this);
        this.playerEvents.removeListener(PlaybackEvent.ERROR, this);
        this.playerEvents.removeListener(PlaybackEvent.PAUSE, this);
        this.playerEvents.removeListener(PlaybackEvent.IDLE, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.adEvents.removeListener(AdEvent2.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEvent2.AD_BREAK_END, this);
        this.castEvents.removeListener(CastEvent.CAST, this);
        this.accessibilityManager.removeAccessibilityStateChangeListener(this);
    }

    /**
     * Marks started and derives two flags from the event type: 1 sets isPlaying, 2 or 3 sets
     * isBuffering, and any other value clears both. It then shows every listener, without the type
     * filter or flag checks that showControls applies.
     */
    @Override
    public final void onPageChanged(AdBreakStartEvent adBreakStartEvent) {
        this.isStarted = true;
        this.isPlaying = adBreakStartEvent.type == 1;
        int i = adBreakStartEvent.type;
        // E.g. type 3 gives isPlaying false and isBuffering true, so a following hide(true)
        // reschedules rather than hiding.
        this.isBuffering = i == 2 || i == 3;
        Iterator<VisibilityListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().show();
        }
    }

    /**
     * Clears started; non-AdPresenter listeners are hidden at once only during an ad break or
     * while casting, otherwise visibility is left alone.
     */
    @Override
    public final void onUpdateItem(PlayerErrorEvent playerErrorEvent) {
        this.isStarted = false;
        if (this.isAdBreak || this.isCasting) {
            Iterator<VisibilityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                VisibilityListener next = it.next();
                if (!(next instanceof AdPresenter)) {
                    next.hide();
                }
            }
        }
    }

    /**
     * Clears started; while casting it hides every listener including AdPresenter, and during an
     * ad break without casting it skips both PlayerViewModel2 and AdPresenter listeners.
     */
    @Override
    public final void onPrepare() {
        this.isStarted = false;
        if (this.isAdBreak || this.isCasting) {
            Iterator<VisibilityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                VisibilityListener next = it.next();
                if (this.isCasting || (!(next instanceof PlayerViewModel2) && !(next instanceof AdPresenter))) {
                    next.hide();
                }
            }
        }
    }

    /**
     * Same steps as onUpdateItem, with no event argument.
     */
    @Override
    public final void onMute() {
        this.isStarted = false;
        if (this.isAdBreak || this.isCasting) {
            Iterator<VisibilityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                VisibilityListener next = it.next();
                if (!(next instanceof AdPresenter)) {
                    next.hide();
                }
            }
        }
    }

    /**
     * Marks started but not playing and restarts the delay, replacing any pending runnable rather
     * than adding another.
     */
    @Override
    public final void onReset() {
        this.isStarted = true;
        this.isPlaying = false;
        Runnable runnable = this.hideRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        Handler handler = this.handler;
        this.hideRunnable = new JsPostRunnable(this, 4);
        handler.postDelayed(this.hideRunnable, (long) hideDelay);
    }

    /**
     * Hides every non-AdPresenter listener straight away, whatever the flags.
     */
    @Override
    public final void onArticleSelected(AdBreakEndEvent adBreakEndEvent) {
        this.isStarted = true;
        this.isPlaying = false;
        Iterator<VisibilityListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            VisibilityListener next = it.next();
            if (!(next instanceof AdPresenter)) {
                next.hide();
            }
        }
        // Cleared after hiding, so the next hide(true) takes the immediate path instead of
        // rescheduling.
        this.isBuffering = false;
    }

    /**
     * Writes the shared static delay: 2000 ms when disabled, accessibleHideDelay when enabled;
     * runnables already posted keep the delay they were posted with.
     */
    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        if (enabled) {
            hideDelay = accessibleHideDelay;
        } else {
            hideDelay = 2000;
        }
    }

    /** Tells the auto-hider whether playback is going on, which changes what hide(true) hides. */
    public final void setActive(boolean active) {
        this.isPlaying = active;
    }

    /**
     * Cancels the pending runnable and posts a new one after hideDelay, so repeated calls push the
     * deadline back instead of queuing more runnables.
     */
    public final void scheduleHide() {
        Runnable runnable = this.hideRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        Handler handler = this.handler;
        this.hideRunnable = new q2_2(this, 8);
        handler.postDelayed(this.hideRunnable, (long) hideDelay);
    }

    /**
     * Entering an ad break hides PlayerViewModel2 listeners at once, or every listener while
     * casting, with AdPresenter always left alone; leaving one reposts the delayed runnable.
     */
    public final void setAdBreak(boolean adBreak) {
        this.isAdBreak = adBreak;
        if (adBreak) {
            Iterator<VisibilityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                VisibilityListener next = it.next();
                if ((next instanceof PlayerViewModel2) || this.isCasting) {
                    if (!(next instanceof AdPresenter)) {
                        next.hide();
                    }
                }
            }
            return;
        }
        Runnable runnable = this.hideRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        Handler handler = this.handler;
        this.hideRunnable = new r2_2(this, 6);
        handler.postDelayed(this.hideRunnable, (long) hideDelay);
    }

    /**
     * Like onMute, but also clears isPlaying, so a later hide(true) hides non-AdPresenter
     * listeners instead of AdPresenter ones.
     */
    @Override
    public final void onPause() {
        this.isStarted = false;
        this.isPlaying = false;
        if (this.isAdBreak || this.isCasting) {
            Iterator<VisibilityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                VisibilityListener next = it.next();
                if (!(next instanceof AdPresenter)) {
                    next.hide();
                }
            }
        }
    }

    // Shows the listeners while started and neither interacting nor casting; player view models stay hidden during ad breaks.
    public static void showControls(ControlsAutoHider controlsAutoHider) {
        // All three flags must allow it; e.g. isStarted true with isCasting true shows nothing.
        if (controlsAutoHider.isStarted && !controlsAutoHider.isInteracting && !controlsAutoHider.isCasting) {
            Iterator<VisibilityListener> it = controlsAutoHider.listeners.iterator();
            while (it.hasNext()) {
                VisibilityListener next = it.next();
                if (!controlsAutoHider.isAdBreak || !(next instanceof PlayerViewModel2)) {
                    next.show();
                }
            }
        }
    }
}
