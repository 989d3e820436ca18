/*
 * Switches which audio stream the hardware volume keys control for the hosting Activity, reacting
 * to the before-play, complete and pause events it registers for. Every callback does nothing when
 * the context is not an Activity.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import app.events.ErrorEventDispatcher;
import app.events.PlayerEventDispatcher;
import listeners.DismissListener;
import listeners.MuteListener;
import listeners.RefreshedListener;
import player.events.AdEvent2;
import player.events.PlaybackEvent;

public final class VolumeStreamController implements RefreshedListener, DismissListener, MuteListener {

	public final Context context;

	public VolumeStreamController(Context context, ErrorEventDispatcher events, PlayerEventDispatcher adEvents) {
		this.context = context;
		adEvents.addListener(AdEvent2.BEFORE_PLAY, this);
		events.addListener(PlaybackEvent.COMPLETE, this);
		events.addListener(PlaybackEvent.PAUSE, this);
	}

	@Override
	public void onMute() {
		// USE_DEFAULT_STREAM_TYPE hands the choice of stream back to the system.
		if (this.context instanceof Activity) {
			((Activity) this.context).setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
		}
	}

	@Override
	public void onRefreshed() {
		// STREAM_MUSIC makes the volume keys adjust media volume while this Activity is in the
		// foreground.
		if (this.context instanceof Activity) {
			((Activity) this.context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}
	}

	@Override
	public void onDismiss() {
		// Same reset as onMute, so either callback returns the volume keys to their default
		// stream.
		if (this.context instanceof Activity) {
			((Activity) this.context).setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
		}
	}

}
