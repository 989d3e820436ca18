/*
 * Drives the title, subtitle, image, enabled and shown values of a metadata display from player
 * events, and decides the flag passed to the inherited updateVisibility. attach resets the five
 * holders and registers this object on six dispatchers for nine event kinds. detach removes the
 * same nine registrations. release then drops every dispatcher and the controller, so the calls
 * must run in the order attach, detach, release. Most visibility handlers share one rule: show
 * when the player driver reports audio-only content or a cast connection is recorded, otherwise
 * hide. The cast flag itself changes only in onHeader.
 */
package app.cast;

import events.AdBreakEvent;
import events.AdErrorEvent2;
import events.DeviceStateEvent;
import events.FullscreenCommand;

import listeners.BackListener;
import listeners.FinishListener;
import listeners.HeaderListener;
import listeners.JoinListener;
import listeners.KeyListener;
import listeners.PauseListener;
import listeners.RefreshedListener;
import listeners.ResetListener;
import listeners.ResultListener;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.TrackEventDispatcher;
import app.player.WebPlayerController;

import adsloader.AdsLoaderBuilder;
import app.config.PlayerConfig;
import player.bridge.ExoPlayerDriver;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SetupEvent;
import player.events.AdEvent2;
import player.events.FullscreenEvent;
import player.events.CastEvent;
import app.playlist.PlaylistItem;

public final class MetadataViewModel extends BaseControlsPresenter implements RefreshedListener, HeaderListener,
        BackListener, JoinListener, ResetListener, PauseListener, ResultListener,
        FinishListener, KeyListener {

    /**
     * Five holders, each fed through k. attach seeds the three text holders with empty strings and
     * the two flags with the config defaults.
     */
    public final androidx.lifecycle.q_2<String> titleLive;
    public final androidx.lifecycle.q_2<Boolean> enabledLive;
    public final androidx.lifecycle.q_2<String> subtitleLive;
    public final androidx.lifecycle.q_2<Boolean> shownLive;
    public final androidx.lifecycle.q_2<String> imageLive;

    public ErrorEventDispatcher playbackEvents;
    public FileEventDispatcher playlistEvents;
    public PlayerEventDispatcher adEvents;
    public SessionEventDispatcher setupEvents;
    public StatusEventDispatcher fullscreenEvents;
    public TrackEventDispatcher castEvents;

    public WebPlayerController playerController;

    /**
     * Changed only in onHeader, from the event's active flag. It starts false, so before any such
     * event the audio-only check alone decides visibility.
     */
    public boolean castConnected = false;

    /**
     * Copied from the config's live flag in attach, with null counted as false. onFinish hides the
     * display only when this is true.
     */
    public boolean isLive;


    public MetadataViewModel(WebPlayerController playerController, ErrorEventDispatcher playbackDispatcher,
            FileEventDispatcher playlistDispatcher, SessionEventDispatcher setupDispatcher,
            SeekEventDispatcher statusDispatcher, PlayerEventDispatcher adDispatcher,
            StatusEventDispatcher fullscreenDispatcher, TrackEventDispatcher castDispatcher) {
        super(statusDispatcher);
        this.titleLive = new androidx.lifecycle.q_2<>();
        this.enabledLive = new androidx.lifecycle.q_2<>();
        this.subtitleLive = new androidx.lifecycle.q_2<>();
        this.shownLive = new androidx.lifecycle.q_2<>();
        this.imageLive = new androidx.lifecycle.q_2<>();
        this.playbackEvents = playbackDispatcher;
        this.playlistEvents = playlistDispatcher;
        this.setupEvents = setupDispatcher;
        this.adEvents = adDispatcher;
        this.fullscreenEvents = fullscreenDispatcher;
        this.castEvents = castDispatcher;
        this.playerController = playerController;
    }

    @Override
    public final void onBack() {
        // The provider and its driver are cast to concrete types, so any other implementation
        // fails here with ClassCastException. Example: a video item with no cast connection passes
        // false, while audio-only content or an active cast passes true.
        AdsLoaderBuilder builder = (AdsLoaderBuilder) this.playerController.playerProvider;
        if (!((ExoPlayerDriver) builder.driver).hasAudioOnly() && !this.castConnected) {
            this.updateVisibility(false);
        } else {
            this.updateVisibility(true);
        }
        return;
    }

    @Override
    public final void attach(PlayerConfig mapper) {
        super.attach(mapper);
        // A missing live flag counts as not live, so onFinish will then show the display.
        Boolean mapperBoolean = mapper.live;
        boolean TrueOrFalse;
        if (mapperBoolean == null) {
            TrueOrFalse = false;
        } else {
            TrueOrFalse = mapperBoolean.booleanValue();
        }
        this.isLive = TrueOrFalse;
        // The texts are reset to empty strings before any listener is registered, so the next item
        // event supplies fresh values.
        this.titleLive.k("");
        this.subtitleLive.k("");
        this.imageLive.k("");
        this.enabledLive.k(mapper.isEnabledDefault());
        this.shownLive.k(mapper.isVisibleDefault());
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.playbackEvents.addListener(PlaybackEvent.PLAY, this);
        this.playbackEvents.addListener(PlaybackEvent.BUFFER, this);
        this.setupEvents.addListener(SetupEvent.READY, this);
        this.setupEvents.addListener(SetupEvent.SETUP_ERROR, this);
        this.adEvents.addListener(AdEvent2.BEFORE_PLAY, this);
        this.fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);
        this.castEvents.addListener(CastEvent.CAST, this);
    }

    @Override
    public final void detach() {
        super.detach();
       // Removes exactly the nine registrations made in attach. The order differs, but each pair
       // of dispatcher and event kind matches.
       this.playbackEvents.removeListener(PlaybackEvent.PLAY, this);
       this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
       this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
       this.setupEvents.removeListener(SetupEvent.READY, this);
       this.setupEvents.removeListener(SetupEvent.SETUP_ERROR, this);
       this.adEvents.removeListener(AdEvent2.BEFORE_PLAY, this);
       this.playbackEvents.removeListener(PlaybackEvent.BUFFER, this);
       this.fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);
       this.castEvents.removeListener(CastEvent.CAST, this);
    }

    @Override
    public final void release() {
        super.release();
        // After this, detach and the handlers that read playerController would dereference null,
        // so release has to come after detach.
        this.playbackEvents = null;
        this.playlistEvents = null;
        this.adEvents = null;
        this.setupEvents = null;
        this.fullscreenEvents = null;
        this.castEvents = null;
        this.playerController = null;
    }


    @Override
    public final void onResult(AdBreakEvent bindingEdit) {
        // Each missing field of the item falls back to the empty string, so this method never
        // passes null to the holders.
        String str = "";
        PlaylistItem playlistItem = bindingEdit.item;
        String str3 = playlistItem.title;
        if (str3 == null) {
            str3 = str;
        }
        String str4 = playlistItem.description;
        if (str4 == null) {
            str4 = str;
        }
        String str2 = playlistItem.image;
        if (str2 == null) {
            str2 = str;
        }
        this.titleLive.k(str3);
        this.subtitleLive.k(str4);
        // Protocol-relative image URLs are completed with https
        this.imageLive.k(str2.startsWith("//") ? "https:".concat(str2) : str2);
    }

    @Override
    public final void onRefreshed() {
        // Same rule as onBack with the branches swapped: audio-only content shows, otherwise the
        // recorded cast state decides.
        AdsLoaderBuilder builder = (AdsLoaderBuilder) this.playerController.playerProvider;
        if ( ((ExoPlayerDriver)builder.driver).hasAudioOnly()) {
            this.updateVisibility(true);
        } else {
            this.updateVisibility(this.castConnected);
        }
        return;
    }

    @Override
    public final void onReset() {
        // Applies the same audio-only or cast rule as onRefreshed.
        AdsLoaderBuilder builder = (AdsLoaderBuilder) this.playerController.playerProvider;
        if ( ((ExoPlayerDriver)builder.driver).hasAudioOnly()) {
            this.updateVisibility(true);
        } else {
            this.updateVisibility(this.castConnected);
        }
        return;
    }


   @Override
   public final void onPause() {
       // Shows without regard to the audio-only or cast state.
       this.updateVisibility(true);
   }

   @Override
   public final void onFinish() {
       // For live content the display hides at the finish; for other content it shows. Example:
       // isLive false passes true.
       this.updateVisibility(!this.isLive);
   }

   @Override
   public final void onHeader(DeviceStateEvent topBarEvent) {
       // Special case: if a recorded connection is now reported inactive while the controller's
       // playback state equals 4, the display is shown before the new flag is stored, and the
       // audio-only check is skipped. Every other event stores the flag first, so the rule that
       // follows sees the new value.
       if (this.castConnected && !topBarEvent.active && this.playerController.playbackConfig.state == 4) {
           this.updateVisibility(true);
           this.castConnected = topBarEvent.active;
       } else {
           this.castConnected = topBarEvent.active;
           AdsLoaderBuilder builder = (AdsLoaderBuilder) this.playerController.playerProvider;
           if ( ((ExoPlayerDriver)builder.driver).hasAudioOnly() || this.castConnected) {
               this.updateVisibility(true);
           } else {
               this.updateVisibility(false);
           }
       }
   }

   @Override
   public final void onJoin(FullscreenCommand update) {
       // Entering fullscreen disables and hides the display; leaving it enables and shows it,
       // overriding the config defaults set in attach.
       this.enabledLive.k(Boolean.valueOf(!update.fullscreen));
       this.shownLive.k(Boolean.valueOf(!update.fullscreen));
   }

   @Override
   public final void onKey(AdErrorEvent2 edit$keyEdit) {
       // Always hides, whatever the event holds.
       this.updateVisibility(false);
   }
}
