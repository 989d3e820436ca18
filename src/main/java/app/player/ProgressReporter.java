/*
 * Publishes the player's position and duration as SeekEvent.TIME to every dispatcher in listeners,
 * rescheduling progressRunnable every 50 ms on the given Handler. Ad-break start and end callbacks
 * suspend and resume the loop, an error callback removes the pending runnable, and onCaptions
 * clears the suspended flag. sessionState must be set before reportTime runs, because reportTime
 * dereferences it.
 */
package app.player;

import android.os.Handler;

import app.events.ErrorEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.TrackEventDispatcher2;
import player.bridge.ExoPlayerDriver;
import listeners.ArticleSelectionListener;
import listeners.PageChangeListener;
import listeners.UpdateItemListener;
import player.events.AdEvent2;
import player.events.PlaybackEvent;
import player.events.SeekEvent;
import player.events.SetupEvent;
import events.AdBreakEndEvent;
import events.AdBreakStartEvent;
import events.ContentTimeInfo;
import events.PlayerErrorEvent;
import setup.CaptionsEvent;
import setup.CaptionsListener;

public final class ProgressReporter implements CaptionsListener, ArticleSelectionListener, PageChangeListener, UpdateItemListener {

	/**
	 * Each entry receives every TIME event; an empty array means times are computed but posted
	 * nowhere.
	 */
	public final TrackEventDispatcher2[] listeners;
	public final androidx.activity.i_2 progressRunnable = new androidx.activity.i_2(this, 8);
	public ExoPlayerDriver sessionState;
	public final Handler handler;
	/**
	 * While true, reportTime does nothing at all, including no rescheduling.
	 */
	public boolean suspended = false;

	public ProgressReporter(Handler handler, TrackEventDispatcher2[] listeners, PlayerEventDispatcher adEvents, ErrorEventDispatcher playbackEvents, SessionEventDispatcher playerEvents) {
		this.listeners = listeners;
		this.handler = handler;
		adEvents.addListener(AdEvent2.AD_BREAK_START, this);
		adEvents.addListener(AdEvent2.AD_BREAK_END, this);
		playbackEvents.addListener(PlaybackEvent.ERROR, this);
		playerEvents.addListener(SetupEvent.SETUP, this);
	}

	public void reportTime() {
		if (!suspended) {
			// Removing pending posts first leaves at most one queued progressRunnable from this
			// method.
			this.handler.removeCallbacks(this.progressRunnable);
			ExoPlayerDriver session = this.sessionState;
			ContentTimeInfo time = null;
			// Without a media source no event goes out this round, yet the runnable is still
			// rescheduled.
			if (session.mediaSource != null) {
				// For example 12500 and 90000 become 12.5 and 90.0.
				double position = session.getPosition() / 1000d;  // milliseconds to seconds
				double duration = session.getDuration() / 1000d;
				time = new ContentTimeInfo(session.playerModel, position, duration);
			}

			if (time != null) {
				for (TrackEventDispatcher2 listener : this.listeners) {
					listener.postEvent(SeekEvent.TIME, time);
				}
			}
			this.handler.postDelayed(this.progressRunnable, 50);
		}
	}

	@Override
	public void onPageChanged(AdBreakStartEvent event) {
		// Only type 1 breaks pause reporting; other types keep it running.
		if (event.type == 1) {
			this.handler.removeCallbacks(this.progressRunnable);
			this.suspended = true;
		}
	}

	@Override
	public void onCaptions(CaptionsEvent event) {
		// Clears the flag without posting anything, so reporting resumes only at the next
		// reportTime call.
		this.suspended = false;
	}

	@Override
	public void onUpdateItem(PlayerErrorEvent arg0) {
		// Stops the pending run but leaves suspended unchanged, so a later reportTime call
		// restarts the loop.
		this.handler.removeCallbacks(this.progressRunnable);
	}

	@Override
	public void onArticleSelected(AdBreakEndEvent event) {
		// Reports at once instead of waiting the 50 ms delay.
		if (event.type == 1) {
			this.suspended = false;
			this.reportTime();
		}
	}

}
