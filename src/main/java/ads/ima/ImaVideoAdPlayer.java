/*
 * Plays IMA ads through the shared ExoPlaybackManager and reports playback to IMA's registered
 * callbacks. IMA drives it through loadAd, playAd, pauseAd and stopAd. loadAd prepares a player
 * but leaves active false, and playAd sets active, which gates most callback reports. Player state
 * changes arrive in onPlayerStateChanged, which also starts and stops a PositionTimer. Host
 * lifecycle pauses drop the player after saving currentPosition, and resumes rebuild it from
 * currentUrl. SessionCleaner.session holds the ad player that last called playAd, and a newly
 * playing one suspends the previous one.
 */
package ads.ima;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import app.player.AdController;
import app.player.PlaybackStateTracker;
import app.player.WebPlayerController;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.internal.ads.o40;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import java.util.ArrayList;

import playback.AdPlayerCallbacks;

import timer.PositionTimer;

import player.bridge.SessionCleaner;

import player.jwexo.ExoMediaSource;
import player.jwexo.ExoPlaybackManager;
import player.jwexo.MediaSourceHandle;
import player.jwexo.PlayerListenerSet;
import player.jwexo.PlaybackController;

import playback.PlayerStateListener;

import lifecycle.LifecycleEvent;
import lifecycle.PauseObserver;
import lifecycle.ResumeObserver;

public final class ImaVideoAdPlayer implements VideoAdPlayer, AdPlayerCallbacks, PauseObserver, ResumeObserver, PlayerStateListener {
    public final LifecycleEventDispatcher lifecycleDispatcher;
    public final WebPlayerController eventDispatcher;
    public final AdController settings;
    public final PlaybackController playerHost;
    public final SessionCleaner playerRegistry;
    public final o40 urlResolver;
    /**
     * Holds VideoAdPlayerCallback instances. add does not check for duplicates, so a callback
     * added twice is notified twice.
     */
    public final ArrayList callbacks = new ArrayList(1);
    public MediaSourceHandle mediaPlayer;
    public PositionTimer positionTimer;
    /**
     * Set by startPlayback, playAd and resumePlayback, and cleared by loadAd and reset. While
     * false, callbacks are not told about play, pause, end, error or volume.
     */
    public boolean active;
    public AdMediaInfo adMediaInfo;
    public String currentUrl = "";
    /**
     * -1 means no saved position. The value is handed to preparePlayer as the start position, and
     * reset puts -1 back.
     */
    public long currentPosition = -1;
    public long duration = -1;
    public ImaAdReporter playerListener;
    /**
     * Set by loadAd when the resolved URL differs from the previous one. The first
     * ready-and-playing state consumes it, so that transition reports onPlay instead of onResume.
     */
    public boolean urlChanged = false;

    public ImaVideoAdPlayer(LifecycleEventDispatcher lifecycleEventDispatcher, PlaybackController playbackController, WebPlayerController adsEventDispatcher,
                            AdController adController, SessionCleaner playerSession, o40 urlResolver) {
        this.lifecycleDispatcher = lifecycleEventDispatcher;
        this.eventDispatcher = adsEventDispatcher;
        this.settings = adController;
        this.playerHost = playbackController;
        this.playerRegistry = playerSession;
        this.urlResolver = urlResolver;
        // Both registrations let playback follow the host lifecycle through onPause and onResume.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void suspendPlayback() {
        // Reached when another ad player takes over in playAd. release also clears adMediaInfo and
        // urlChanged before resetting.
        this.release();
    }

    @Override
    public final void addCallback(VideoAdPlayerCallback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public final void onResume() {
        // onPause keeps active true, so an ad that was playing at pause time passes this check and
        // is rebuilt.
        if (!this.active) {
            return;
        }
        this.resumePlayback();
    }

    public final void onStopped() {
    }

    /**
     * A null URL is stored as "". Any session the manager holds, whether it belongs to this ad or
     * another, is released before a new player is prepared at currentPosition. If preparePlayer
     * returns null, no listener is attached and mediaPlayer stays null, which setMuted and
     * resumePlayback check.
     */
    public final void startPlayback(String url) {
        this.currentUrl = url;
        if (url == null) {
            this.currentUrl = "";
        }
        this.active = true;
        ExoPlaybackManager manager = (ExoPlaybackManager)this.playerHost;
        if (manager.session != null) {
            manager.release(true);
        }
        this.mediaPlayer = manager.preparePlayer(this.currentUrl, false, this.currentPosition, false, -1, null, 1.0f, null, false);
        if (this.mediaPlayer != null) {
            // The mute state is taken from the settings' autoStart flag. Because active was just
            // set, setMuted also reports the volume to callbacks.
            this.setMuted(((PlaybackStateTracker)this.settings).autoStart);
            (((PlayerListenerSet) ((ExoMediaSource)this.mediaPlayer).listener).playerListeners).add(this);
        }
    }

    public final void setMuted(boolean muted) {
        if (this.mediaPlayer == null) {
            return;
        }
        ((ExoMediaSource)this.mediaPlayer).player.setVolume(muted ? 0.0f : 1.0f);
        // Volume 0.0 or 1.0 is reported as 0 or 100 percent. With no player, nothing changes and
        // nothing is reported.
        int percent = muted ? 0 : 100;
        if (this.active) {
            for (Object callback : this.callbacks) {
                ((VideoAdPlayerCallback)callback).onVolumeChanged(this.adMediaInfo, percent);
            }
        }
    }

    public final void reset() {
        if (this.positionTimer != null) {
            this.positionTimer.cancel();
            this.positionTimer = null;
        }
        MediaSourceHandle player = this.mediaPlayer;
        if (player != null) {
            ExoPlaybackManager manager = (ExoPlaybackManager)this.playerHost;
            // The player is released only if the manager's session is still this ad's handle.
            // Otherwise mediaPlayer keeps the old handle, and only the fields below are cleared.
            if (manager.session == player) {
                manager.release(true);
                this.mediaPlayer = null;
            }
        }
        this.currentPosition = -1;
        this.duration = -1;
        this.active = false;
        this.currentUrl = "";
    }

    /**
     * Saves the position before releasing so resumePlayback can restart from the same point. With
     * no player, the last known position is kept.
     */
    @Override
    public final void onPause() {
        if (this.active) {
            if (this.positionTimer != null) {
                this.positionTimer.cancel();
                this.positionTimer = null;
            }
            if (this.mediaPlayer != null) {
                this.currentPosition = ((ExoMediaSource)this.mediaPlayer).getPosition();
            }
            ((ExoPlaybackManager)this.playerHost).release(false);
            // active is left true so onResume restarts this ad from the saved currentPosition.
            this.mediaPlayer = null;
        }
    }

    @Override
    public final void onPlayerError(Exception ex) {
        ex.printStackTrace();
        // Callbacks hear about the error only while the ad is active; otherwise the stack trace is
        // the only output.
        if (this.active) {
            for (Object callback : this.callbacks) {
                ((VideoAdPlayerCallback)callback).onError(this.adMediaInfo);
            }
        }
    }

    @Override
    public final VideoProgressUpdate getAdProgress() {
        VideoProgressUpdate progressUpdate;
        // A duration of -1 from the player is treated as not ready. For example, position 4000 and
        // duration 15000 produce VideoProgressUpdate(4000, 15000) and are cached in
        // currentPosition and duration. Callbacks receive the update even while active is false.
        if (this.active && this.mediaPlayer != null && ((ExoMediaSource)this.mediaPlayer).getDuration() != -1) {
            this.currentPosition = ((ExoMediaSource)this.mediaPlayer).getPosition();
            this.duration = ((ExoMediaSource)this.mediaPlayer).getDuration();
            progressUpdate = new VideoProgressUpdate(this.currentPosition, this.duration);
        } else {
            progressUpdate = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        for (Object callback : this.callbacks) {
            ((VideoAdPlayerCallback)callback).onAdProgress(this.adMediaInfo, progressUpdate);
        }
        return progressUpdate;
    }

    @Override
    public final int getVolume() {
        float f = 0.0f;
        if (this.mediaPlayer != null) {
            f = ((ExoMediaSource)this.mediaPlayer).player.getVolume();
        }
        // The player volume is scaled to a percent and truncated, for example 0.333f gives 33.
        // With no player the result is 0.
        return (int)(100.0f * f);
    }

    /**
     * Does nothing unless the host lifecycle is RESUMED. If onPause dropped the player, it
     * is rebuilt from currentUrl at the saved position.
     */
    public final void resumePlayback() {
        // With no lifecycle object, nothing happens either.
        if (this.lifecycleDispatcher.getLifecycle() != null) {
            if (this.lifecycleDispatcher.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.RESUMED) {
                this.settings.getClass();
            } else {
                this.active = true;
                if (this.mediaPlayer == null) {
                    // Rebuilds from the currentPosition that onPause saved.
                    this.startPlayback(this.currentUrl);
                }
                // Checked again because startPlayback can leave mediaPlayer null.
                if (this.mediaPlayer != null) {
                    ((ExoMediaSource)this.mediaPlayer).setPlayWhenReady(true);
                }
            }
        }
    }

    @Override
    public final void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        String url = adMediaInfo.getUrl();
        url = this.urlResolver.a(url);
        this.adMediaInfo = adMediaInfo;
        // Must be computed before startPlayback overwrites currentUrl. For example, a previous "a"
        // and a new "b" give true, and the first ready state reports onPlay. Loading "a" again
        // gives false, so it reports onResume.
        this.urlChanged = !url.equals(this.currentUrl);
        this.startPlayback(url);
        // Cleared after startPlayback so the prepared player reports nothing to callbacks until
        // playAd.
        this.active = false;
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        // Only states 2, 3 and 4 are handled, and any other state does nothing. State 2 only stops
        // the position timer.
        if (state == 2) {
            if (this.positionTimer != null) {
                this.positionTimer.cancel();
                this.positionTimer = null;
            }
        } else {
            java.util.Iterator iterator;
            ArrayList callbackList = this.callbacks;
            if (state == 3) {
                if (playWhenReady) {
                    // urlChanged is cleared even when inactive, so a later ready-and-playing state
                    // reports onResume rather than onPlay.
                    if (this.urlChanged) {
                        this.urlChanged = false;
                        if (this.active) {
                            for (Object callback : callbackList) {
                                ((VideoAdPlayerCallback)callback).onPlay(this.adMediaInfo);
                            }
                            ((WebPlayerController)this.eventDispatcher).getClass();
                        }
                    } else if (this.active) {
                        for (Object callback : callbackList) {
                            ((VideoAdPlayerCallback)callback).onResume(this.adMediaInfo);
                        }
                    }
                    // An existing timer is reused; otherwise one is created for the current
                    // player. Either way it is started on every ready-and-playing state.
                    if (this.positionTimer == null) {
                        Log.e("IMADBG", "creating position worker with mMediaPlayer = " + this.mediaPlayer);
                        this.positionTimer = new PositionTimer(this.mediaPlayer, this.playerListener);
                    }
                    this.positionTimer.start();
                } else {
                    // Ready but not playing is reported as a pause, and the timer is stopped.
                    if (this.active) {
                        iterator = callbackList.iterator();
                        while (iterator.hasNext()) {
                            ((VideoAdPlayerCallback)iterator.next()).onPause(this.adMediaInfo);
                        }
                    }
                    if (this.positionTimer != null) {
                        this.positionTimer.cancel();
                        this.positionTimer = null;
                    }
                }
            } else if (state == 4) {
                // State 4 stops the timer and reports onEnded.
                if (this.positionTimer != null) {
                    this.positionTimer.cancel();
                    this.positionTimer = null;
                }
                if (this.active) {
                    iterator = callbackList.iterator();
                    while (iterator.hasNext()) {
                        ((VideoAdPlayerCallback)iterator.next()).onEnded(this.adMediaInfo);
                    }
                }
            }
        }
    }

    @Override
    public final void pauseAd(AdMediaInfo adMediaInfo) {
        boolean isCurrent;
        // A null argument keeps the previous adMediaInfo.
        if (adMediaInfo != null) {
            this.adMediaInfo = adMediaInfo;
        }
        // Pauses only when the manager's mediaUrl still matches this ad's non-empty currentUrl. If
        // the manager has switched to another URL, that player is left running.
        if (this.mediaPlayer != null && this.currentUrl != null && !this.currentUrl.isEmpty()) {
            isCurrent = TextUtils.equals(this.currentUrl, ((ExoPlaybackManager)this.playerHost).mediaUrl);
        } else {
            isCurrent = false;
        }
        if (isCurrent) {
            ((ExoMediaSource)this.mediaPlayer).setPlayWhenReady(false);
        }
    }

    @Override
    public final void playAd(AdMediaInfo adMediaInfo) {
        this.active = true;
        this.adMediaInfo = adMediaInfo;
        this.resumePlayback();
        SessionCleaner registry = this.playerRegistry;
        // Release the previously active ad player before taking over.
        if (registry.session != null && registry.session != this) {
            registry.session.suspendPlayback();
        }
        // Registered even when resumePlayback did nothing because the lifecycle was not RESUMED.
        // active is already true, so onResume starts the ad later.
        registry.session = this;
    }

    @Override
    public final void release() {
        // Differs from stopAd by also clearing adMediaInfo and urlChanged before reset.
        this.adMediaInfo = null;
        this.urlChanged = false;
        this.reset();
    }

    @Override
    public final void removeCallback(VideoAdPlayerCallback callback) {
        this.callbacks.remove(callback);
    }

    @Override
    public final void stopAd(AdMediaInfo adMediaInfo) {
        // Unlike release, keeps the given adMediaInfo and leaves urlChanged as it was.
        this.adMediaInfo = adMediaInfo;
        this.reset();
    }

}
