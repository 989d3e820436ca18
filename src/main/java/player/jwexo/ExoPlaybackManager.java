/*
 * Builds, runs and tears down one ExoPlayer session for a bound PlayerView, choosing between a
 * completed offline download and a freshly built streaming source with optional DRM and sideloaded
 * caption tracks. preparePlayer is the central path: it records the request, schedules surface and
 * subtitle-view creation, resolves a DRM callback from the configured playlist, builds the player,
 * publishes the resulting ExoMediaSource on the view and releases the view's latch. Lifecycle
 * callbacks toggle the audio-capabilities receiver and the paused flag, and an audio-capabilities
 * change releases the session and rebuilds it at the same position. release undoes what
 * preparePlayer attached, and onDestroy sets destroyed first so no later preparePlayer call can
 * create a new session.
 */
package player.jwexo;

import runnables.BoutonFavorisRunnable;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;

import androidx.fragment.app.z0_2;

import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.player.PlaybackStateTracker;

import callbacks.IndexedCallback;

import app.media.caption.CaptionTrack;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.l1_2;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;

import download.DownloadTracker;
import download.DownloadUtil;

import downloader.DownloadComponent;

import download.DownloadStateListener;

import downloads.DefaultDownloadSourceProvider;
import downloads.DownloadManagerHolder;
import downloads.DownloadSourceProvider;

import events.PlayEvent;
import events.SetVisibleCommand;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lifecycle.DestroyObserver;
import lifecycle.LifecycleEvent;
import lifecycle.PauseObserver;
import lifecycle.ResumeObserver;

import listeners.EnterListener;
import listeners.JumpListener;
import listeners.CuesListener;

import media.MediaItemFactory;
import media.SubtitleFactory;

import notification.DownloadNotificationListener;

import parcel.ByteDataParcelable;

import playback.PlayerCreatedListener;
import playback.PlayerStateListener;

import player.events.AdEvent2;
import player.events.ControlsEvent;

import player.json.JsonTrackParser;

import playerview.FillResizeRunnable;
import playerview.FitResizeRunnable;
import playerview.PlayerView;
import playerview.SurfaceCreateRunnable;

import app.playlist.MediaUrl;
import app.playlist.PlaylistItem;

import metrics.RequestLog;

import sidesheet.StateRunnable;

import surface.SurfaceProvidingView;

import tasks.AdTaskRunnable;

import ui.player.PlayerConfig;

/**
 * Creates and manages the ExoPlayer instance shown in a {@link JWPlayerView}, including subtitles, DRM and
 * offline playback of completed downloads.
 */
public final class ExoPlaybackManager implements AudioCapabilitiesReceiver.Listener, PauseObserver,
        ResumeObserver, DestroyObserver, EnterListener, JumpListener, PlayerStateListener, CuesListener,
        PlaybackController {

    /**
     * Shared by every instance; the constructor installs it as the JVM-wide default CookieHandler,
     * and the static initializer restricts it to cookies from the server that set them.
     */
    public static final CookieManager cookieManager = new CookieManager();

    /**
     * Set once by onDestroy; preparePlayer refuses to build a session afterwards and returns
     * whatever session is still held.
     */
    public boolean destroyed;
    /**
     * Static, so it is shared by all instances; release clears it, and the static initializer
     * starts it at false.
     */
    public static boolean ready;
    public static boolean placeholderSurfaceDisabled;

    public final AudioCapabilitiesReceiver capabilitiesReceiver;
    /**
     * Raw set whose members preparePlayer casts to PlayerCreatedListener; a copy-on-write set lets
     * the notification loop run while other threads add or remove listeners.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final PlayerConfig mediaSettings;
    public final RequestLog dataSourceProvider;
    public final Context context;
    public final PlaybackStateTracker config;
    public final SeekEventDispatcher eventBus;
    public final Handler mainHandler;
    public final JWPlayerView playerView;
    public View subtitleChild;
    /**
     * Extra bottom padding in pixels that onJump adds under the captions while the control bar is
     * shown.
     */
    public final int controlBarHeight;
    /**
     * Padding in pixels applied on all four sides of the subtitle view's first child.
     */
    public final int subtitleBottomMargin;
    public SubtitleView subtitleView;
    /**
     * Key used to look up a completed download; preparePlayer updates it only when it is given a
     * non-null playlist item.
     */
    public String downloadId;
    public Map<String, String> requestHeaders;
    /**
     * Current player session, or null when none exists; preparePlayer builds a new session only
     * while this is null, and release sets it back to null.
     */
    public ExoMediaSource session;
    public String mediaUrl;
    public PlaylistItem media;
    /**
     * Set by onPause and cleared by onResume; preparePlayer keeps the new player from starting
     * while this is true.
     */
    public boolean paused;
    /**
     * Tracks whether capabilitiesReceiver is currently registered, so register and unregister are
     * each called at most once per transition.
     */
    public boolean receiverRegistered;

    /**
     * Extra analytics listener attached to the player when a session is built, or by
     * applyAnalyticsListener.
     */
    public AnalyticsListener analyticsListener;
    public DownloadSourceProvider downloadSourceProvider;
    public final PlaybackBinding binding;
    /**
     * Caption tracks merged into the streaming source; kept so an audio-capabilities rebuild can
     * pass the same tracks again.
     */
    public List<CaptionTrack> sideloadedTracks;

    /**
     * Registered for AD_PLAY in the constructor; it has no body, so that event causes no action
     * here.
     */
    @Override
    public final void onEnter(PlayEvent event) {
    }

    /**
     * Sets destroyed before releasing so that nothing can prepare a new player during or after
     * teardown; preparePlayer checks destroyed before it reads downloadSourceProvider, so clearing
     * the provider cannot be reached through that method.
     */
    @Override
    public final void onDestroy() {
        this.destroyed = true;
        this.downloadSourceProvider = null;
        this.setAudioReceiverRegistered(false);
        this.release(true);
    }

    /**
     * Idempotent toggle: asking for the state already held does nothing, so repeated onResume or
     * onPause calls never register or unregister the receiver twice.
     */
    public final void setAudioReceiverRegistered(boolean state) {
        if (state && !this.receiverRegistered) {
            this.capabilitiesReceiver.register();
            this.receiverRegistered = true;
        } else if (!state && this.receiverRegistered) {
            this.capabilitiesReceiver.unregister();

            this.receiverRegistered = false;
        }

    }

    /**
     * Attaches the stored analyticsListener only when both a session and a stored listener exist;
     * the stored field is cleared in every case, so a later preparePlayer attaches nothing unless
     * the field is set again.
     */
    public final void applyAnalyticsListener(AnalyticsListener listener) {
        if (this.session != null && this.analyticsListener != null) {
            ((PlayerListenerSet) this.session.listener).player.addAnalyticsListener(this.analyticsListener);
        }

        this.analyticsListener = null;
    }

    /**
     * Records posterShown even when the view has no poster view yet, so the flag and the
     * visibility stay consistent once that view exists.
     */
    public final void showPoster() {
        PlayerView playerView = (PlayerView) this.binding;
        playerView.posterShown = true;
        if (playerView.posterView != null) {
            playerView.posterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showPoster: clears the posterShown flag and hides the poster view if one exists.
     */
    public final void showPlayer() {
        PlayerView playerView = (PlayerView) this.binding;
        playerView.posterShown = false;
        if (playerView.posterView != null) {
            playerView.posterView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a full-size SubtitleView centred in the container and sizes its text from the system
     * font scale and the user's caption settings. It must run on the main thread because it
     * creates and attaches views; preparePlayer posts it when called from another thread.
     */
    public final void createSubtitleView() {
        // -1 is MATCH_PARENT for both width and height, so the subtitle view covers the whole
        // container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        this.subtitleView = new SubtitleView(this.context);
        this.subtitleView.setLayoutParams(layoutParams);
        float fontScale = this.context.getResources().getConfiguration().fontScale;
        CaptioningManager captioningManager = (CaptioningManager) this.context.getSystemService(Context.CAPTIONING_SERVICE);
        float fontMultiplier = 1.0F;
        // The labelled block picks the multiplier. For example, with a system font scale of 1.3
        // and captioning off, the caption scale counts as 1.0, so 1.3 > 1.0 and the multiplier
        // becomes 1.5. With captioning on at 2.0, 1.3 is not greater than 2.0, so the multiplier
        // is 2.0. With captioning on at 1.0, the multiplier is again 1.5.
        scale:
        {
            // A system font scale above the caption scale enlarges captions unless the user set a caption scale
            if (fontScale > ((captioningManager != null && captioningManager.isEnabled()) ? captioningManager.getFontScale() : 1.0F)) {
                CaptioningManager scaleManager = (CaptioningManager) this.context.getSystemService(Context.CAPTIONING_SERVICE);
                // The 1.5 boost applies only when the effective caption scale is exactly 1.0,
                // which covers captioning being off or on at its neutral scale; the break skips
                // the assignment below.
                if (((scaleManager != null && scaleManager.isEnabled()) ? scaleManager.getFontScale() : 1.0F) == 1.0) {
                    fontMultiplier = 1.5F;
                    break scale;
                }
            }

            // Reached when no boost applies: the user's caption font scale is used if captioning
            // is enabled, otherwise the multiplier stays 1.0.
            CaptioningManager scaleManager = (CaptioningManager) this.context.getSystemService(Context.CAPTIONING_SERVICE);
            if (scaleManager != null && scaleManager.isEnabled()) {
                fontMultiplier = scaleManager.getFontScale();
            }
        }

        // Fraction of the view height. For example, 1.5 * 0.0533 gives about 0.080, and 2.0 *
        // 0.0533 gives about 0.107.
        float textSize = fontMultiplier * 0.0533F;
        // The first child is the view that draws the cues; padding is applied to it, not to the
        // SubtitleView, so onJump can later change only the bottom padding.
        this.subtitleChild = this.subtitleView.getChildAt(0);
        this.subtitleChild.setPadding(this.subtitleBottomMargin, this.subtitleBottomMargin, this.subtitleBottomMargin, this.subtitleBottomMargin);
        CaptioningManager styleManager = (CaptioningManager) this.context.getSystemService(Context.CAPTIONING_SERVICE);
        // A present but disabled captioning service is treated the same as a missing one, so the
        // user's colours are applied only when captioning is turned on.
        if (styleManager == null || !styleManager.isEnabled()) {
            styleManager = null;
        }
        if (styleManager != null) {
            CaptioningManager.CaptionStyle captionStyle = styleManager.getUserStyle();
            // Window colour 0 is a fully transparent ARGB value; the foreground, background and
            // edge colours come from the user's caption style, with the default typeface.
            CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat(captionStyle.foregroundColor, captionStyle.backgroundColor, 0, 1, captionStyle.edgeColor, Typeface.DEFAULT);
            this.subtitleView.setStyle(captionStyleCompat);
            this.subtitleView.setUserDefaultTextSize();
        }

        // This call comes after setUserDefaultTextSize, so the computed fraction is the size that
        // takes effect; passing true makes the fraction ignore padding.
        this.subtitleView.setFractionalTextSize(textSize, true);
        ((FrameLayout) this.playerView.findViewById(com.quatera.appmobile.R.id.container_subtitles)).addView(this.subtitleView);
    }

    /**
     * Releases the surface and the player, then detaches from the view. When legacy is false the
     * view is not reset, which onAudioCapabilitiesChanged relies on to rebuild the player in
     * place. It is safe to call with no session, because only the listener removal and the cue
     * clearing then run.
     */
    public final void release(boolean legacy) {
        ready = false;
        this.mediaUrl = null;
        if (this.session != null) {
            // The surface is released before the player and then nulled, so a later preparePlayer
            // never hands a released surface to a new player.
            Surface s = this.session.surface;
            if (s != null) {
                s.release();
                this.session.surface = null;
            }

            this.session.player.release();
            this.session = null;
            ((PlayerView) this.binding).player = null;
        }

        // Undoes the CONTROLBAR_VISIBILITY registration that preparePlayer adds after each session
        // is built.
        this.eventBus.removeListener(ControlsEvent.CONTROLBAR_VISIBILITY, this);
        PlayerView playerView = (PlayerView) this.binding;
        if (legacy) {
            playerView.resetView();
        }

        if (this.subtitleView != null) {
            // Clears any cues still on screen so captions from the released media do not remain
            // visible.
            this.subtitleView.setCues(null);
        }

    }

    /**
     * Computes the display aspect ratio and posts the resize that matches the configured
     * stretching mode to the view's handler.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        PlayerView playerView = (PlayerView) binding;
        int width = videoSize.width;
        int height = videoSize.height;
        float pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio;
        // Stays 0 when either dimension is 0, so the ratio is never computed by dividing by a zero
        // height. For example, 1920x1080 with a pixel ratio of 1.0 gives about 1.778, and
        // 1440x1080 with a pixel ratio of 1.333 gives about 1.777.
        float aspectRatio = 0.0F;
        if (height != 0) {
            if (width != 0) {
                aspectRatio = (float) width * pixelWidthHeightRatio / (float) height;
            }
        }

        String stretching = playerView.stateTracker.config.stretching;
        // A missing setting is handled like "uniform".
        if (stretching == null) {
            stretching = "uniform";
        }

        Handler handler = playerView.handler;
        switch (stretching) {
            case "fill":
                handler.post(new FillResizeRunnable(playerView, aspectRatio));
                return;
            case "exactfit":
                handler.post(new com.google.android.exoplayer2.source.hls.a_2(playerView, 8));
                return;
            // "none" is resized the same way as "uniform"; any value not listed here posts
            // nothing, so the current layout stays.
            case "uniform":
            case "none":
                handler.post(new FitResizeRunnable(playerView, aspectRatio));
                return;
            default:
                return;
        }
    }

    /**
     * Leaves a suspended state: reapplies the saved track-selection state on the existing session
     * and recreates the surface if it was dropped. The flags are reset last, so the work runs once
     * per suspension.
     */
    public final void applyPendingState() {
        PlayerView playerView = (PlayerView) this.binding;
        if (playerView.suspended) {
            MediaSourceHandle handle = playerView.player;
            if (handle != null) {
                int state = playerView.suspendedState;
                ((ExoMediaSource) handle).setTrackSelection(0, state);
            }

            if (playerView.surfaceView == null) {
                boolean useTextureView = playerView.stateTracker.config.useTextureView;
                SurfaceCreateRunnable runnable = new SurfaceCreateRunnable(playerView, useTextureView);
                playerView.handler.post(runnable);
            }

            // -1 marks that no suspended state is pending.
            playerView.suspendedState = -1;
            playerView.suspended = false;
        }

    }

    /**
     * Posts a visibility update (VISIBLE only when the tracker state is 1, otherwise INVISIBLE)
     * and re-registers the audio receiver before clearing paused.
     */
    @Override
    public final void onResume() {
        int vis = (this.config.state == 1) ? View.VISIBLE : View.INVISIBLE;
        PlayerView playerView = (PlayerView) binding;
        StateRunnable runnable = new StateRunnable(vis, 1, playerView);
        playerView.handler.post(runnable);
        this.setAudioReceiverRegistered(true);
        this.paused = false;
    }

    /**
     * Marks the manager paused, so a player built while paused starts with playWhenReady off.
     */
    @Override
    public final void onPause() {
        this.setAudioReceiverRegistered(false);
        this.paused = true;
    }

    public final void onPlayerStart() {
    }

    @Override
    public final void onPlayerError(Exception error) {
    }

    /**
     * Moves captions out from under the control bar. For example, with a 16px margin and a 48px
     * bar, the bottom padding becomes 64px while the bar is visible and returns to 16px when it
     * hides.
     */
    @Override
    public final void onJump(SetVisibleCommand cmd) {
        if (this.subtitleChild != null) {
            if (cmd.visible) {
                this.subtitleChild.setPadding(this.subtitleBottomMargin, this.subtitleBottomMargin, this.subtitleBottomMargin, this.subtitleBottomMargin + this.controlBarHeight);
            } else {
                this.subtitleChild.setPadding(this.subtitleBottomMargin, this.subtitleBottomMargin, this.subtitleBottomMargin, this.subtitleBottomMargin);
            }

        }
    }

    /**
     * Posts the view update only when playback should run and the state is 3, the library's ready
     * state; other states and paused playback change nothing here.
     */
    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        if (playWhenReady) {
            if (state == 3) {
                PlayerView playerView = (PlayerView) this.binding;
                StateRunnable runnable = new StateRunnable(4, 1, playerView);
                playerView.handler.post(runnable);
            }
        }
    }

    /**
     * Rebuilds the session so the new audio capabilities take effect. The url, play flag and
     * position are read first because release clears mediaUrl and session. The rebuild re-infers
     * the stream type (-1), resets speed to 1.0, treats the media as not downloaded and notifies
     * creation listeners again.
     */
    @Override
    public final void onAudioCapabilitiesChanged(AudioCapabilities caps) {
        if (this.session != null) {
            boolean playWhenReady = this.session.player.getPlayWhenReady();
            long position = this.session.getPosition();
            String url = this.mediaUrl;
            this.release(false);
            this.preparePlayer(url, playWhenReady, position, true, -1, this.media, 1.0F, this.sideloadedTracks, false);
        }
    }

    /**
     * Both branches post to mainHandler instead of acting on the calling thread; the cues are
     * passed on only while the session's text override is active, otherwise a task is posted
     * without them.
     */
    @Override
    public final void onCues(List<Cue> cues) {
        if (this.session != null && this.session.textOverrideActive) {
            this.mainHandler.post(new AdTaskRunnable(5, this, cues));
        } else {
            this.mainHandler.post(new z0_2(6, this, null));
        }
    }

    /**
     * Builds and starts a player for url, or returns the current session unchanged (possibly null)
     * when one already exists or the manager is destroyed. A streamType of -1 means infer it from
     * the URI; 0 to 3 choose SmoothStreaming, DASH, HLS or progressive, and any other value
     * throws. The completed-download check comes before any network source is built.
     */
    public final MediaSourceHandle preparePlayer(String url, boolean playWhenReady, long startPositionMs, boolean sendCallback, int streamType, PlaylistItem firstMediaItem, float playbackSpeed, List<CaptionTrack> injectTracks, boolean isDownload) {
        if (!this.destroyed && this.session == null) {
            this.mediaUrl = url;
            if (firstMediaItem != null) {
                this.downloadId = firstMediaItem.mediaId;
                this.requestHeaders = firstMediaItem.httpHeaders;
            }

            this.sideloadedTracks = injectTracks;
            this.media = firstMediaItem;
            final PlayerView boundView = (PlayerView) this.binding;
            // A fresh latch with count 1 per session; it is counted down only after the new
            // session is stored on the view, so anything waiting on it sees the new player.
            boundView.playerLatch = new CountDownLatch(1);
            // A suspended view gets its surface from applyPendingState instead, so none is created
            // here in that case.
            if (boundView.surfaceView == null && !boundView.suspended) {
                boolean useTextureView = boundView.stateTracker.config.useTextureView;
                Runnable surfaceTask = () -> PlayerView.createSurface(boundView, useTextureView, isDownload);
                boundView.handler.post(surfaceTask);
            }

            if (this.subtitleView == null) {
                // The subtitle view is built directly only when already on the main thread;
                // otherwise the work is posted to mainHandler.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    this.createSubtitleView();
                } else {
                    this.mainHandler.post(new BoutonFavorisRunnable(this, 5));
                }
            }

            List<PlaylistItem> playlist = this.config.config.playlist;
            DrmRequestHandler drmCallback;
            // Finds the DRM configuration for url: the first playlist item whose file or any of
            // whose sources matches url, ignoring case, and which has a widevine configuration. A
            // match breaks out of the block; falling through leaves drmCallback null.
            search:
            {
                if (playlist != null) {
                    for (PlaylistItem item : playlist) {
                        String file = item.file;
                        ByteDataParcelable drmConfig = item.widevine;
                        // When the file matches but the item has no widevine configuration, the
                        // search goes on to the item's sources and later items.
                        if (file != null && file.equalsIgnoreCase(url) && drmConfig != null) {
                            l1_2 licenseListener = new l1_2(6);
                            drmCallback = new DrmRequestHandler(drmConfig, licenseListener);
                            break search;
                        }

                        List<MediaUrl> sources = item.sources;
                        if (sources == null) {
                            sources = new ArrayList<>();
                        }

                        for (MediaUrl source : sources) {
                            String sourceFile = source.file;
                            // Matches on a source still use the owning item's widevine
                            // configuration.
                            if (sourceFile != null && sourceFile.equalsIgnoreCase(url) && drmConfig != null) {
                                IndexedCallback licenseListener = new IndexedCallback(3);
                                drmCallback = new DrmRequestHandler(drmConfig, licenseListener);
                                break search;
                            }
                        }
                    }
                }

                drmCallback = null;
            }

            // The default provider fetches licences with the shared HTTP data source factory and
            // is used whenever no playlist DRM configuration matched.
            DefaultDrmSessionManagerProvider defaultDrmProvider = new DefaultDrmSessionManagerProvider();
            DrmSessionManagerProvider mediaDrmCallback = defaultDrmProvider;
            defaultDrmProvider.setDrmHttpDataSourceFactory(DownloadUtil.httpDataSourceFactory());
            if (drmCallback != null) {
                // Cleared first, so a failing constructor leaves no provider at all instead of the
                // default one.
                mediaDrmCallback = null;
                try {
                    mediaDrmCallback = new CallbackDrmProvider(drmCallback);
                } catch (Throwable ignored) {
                    // Playback continues without a DRM provider
                }
            }

            // A missing setting means cross-protocol redirects are not followed.
            Boolean redirects = this.config.config.allowCrossProtocolRedirects;
            boolean allowCrossProtocolRedirects;
            if (redirects != null) {
                allowCrossProtocolRedirects = redirects;
            } else {
                allowCrossProtocolRedirects = false;
            }

            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            LoadControl loadControl = this.mediaSettings.getLoadControl();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.context);
            Object defaultListener = ExoAnalyticsListener.DEFAULT;
            ExoAnalyticsListener analytics = new ExoAnalyticsListener(this.dataSourceProvider);
            DownloadSourceProvider sourceProvider = this.downloadSourceProvider;
            String mediaId = this.downloadId;
            Context downloadContext = ((DefaultDownloadSourceProvider) sourceProvider).context;
            DownloadComponent component;
            // The download component is a process-wide singleton created lazily under a class
            // lock, so concurrent first calls build only one DownloadManager. The context of
            // whichever call gets there first is the one used to create it.
            synchronized (DownloadManagerHolder.class) {
                component = DownloadManagerHolder.instance;
                if (component == null) {
                    Object requirements = DownloadManager.DEFAULT_REQUIREMENTS;
                    DatabaseProvider databaseProvider = DownloadUtil.databaseProvider(downloadContext);
                    Cache cache = DownloadUtil.cache(downloadContext);
                    DataSource.Factory httpFactory = DownloadUtil.httpDataSourceFactory();
                    // Downloads run on a fixed pool of 6 threads.
                    ExecutorService executor = Executors.newFixedThreadPool(6);
                    DownloadManager downloadManager = new DownloadManager(downloadContext, databaseProvider, cache, httpFactory, executor);
                    DownloadUtil.httpDataSourceFactory();
                    Context applicationContext = downloadContext.getApplicationContext();
                    new DefaultRenderersFactory(applicationContext).setExtensionRendererMode(0);
                    Context notificationContext = downloadContext.getApplicationContext();
                    Context helperContext = downloadContext.getApplicationContext();
                    DownloadNotificationHelper helper = new DownloadNotificationHelper(helperContext, "download_channel");
                    new DownloadNotificationListener(notificationContext, helper, downloadManager);
                    Context renderersContext = downloadContext.getApplicationContext();
                    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(renderersContext).setExtensionRendererMode(0);
                    DataSource.Factory downloadFactory = DownloadUtil.httpDataSourceFactory();
                    downloadContext.getString(com.quatera.appmobile.R.string.jwplayer_unknown_audiotrack);
                    downloadContext.getString(com.quatera.appmobile.R.string.jwplayer_unknown_cc);
                    new DownloadStateListener(renderersFactory, downloadFactory, downloadManager);
                    DownloadTracker newTracker = new DownloadTracker(downloadManager);
                    component = new DownloadComponent(newTracker);
                    DownloadManagerHolder.instance = component;
                }
            }

            DownloadTracker tracker = component.tracker;
            // The tracker reloads before lookup, so a download that completed since the last call
            // is found. The id comes from downloadId, which is set from the last non-null playlist
            // item.
            tracker.loadDownloads();
            Download download = tracker.downloads.get(mediaId);
            ExoPlayer player;
            // State 3 is the library's completed state; queued, failed or partial downloads take
            // the streaming branch below.
            if (download != null && download.state == 3) {
                Context playerContext = this.context;
                DownloadRequest request = download.request;
                MediaItem offlineItem;
                // The MediaItem is rebuilt from the download request, so the URI, id, MIME type,
                // cache key and stream keys all match what was stored, while the title and the tag
                // come from the playlist item.
                if (firstMediaItem == null) {
                    offlineItem = null;
                } else {
                    MediaItem.Builder itemBuilder = MediaItemFactory.toMediaItem(firstMediaItem).buildUpon()
                            .setMediaMetadata(new MediaMetadata.Builder().setTitle(firstMediaItem.title).build())
                            .setMediaId(request.id)
                            .setUri(request.uri)
                            .setTag(firstMediaItem)
                            .setMimeType(request.mimeType)
                            .setCustomCacheKey(request.customCacheKey)
                            .setStreamKeys(request.streamKeys);

                    // Captions here are subtitle configurations on the MediaItem, unlike the
                    // streaming path, which merges separate caption sources.
                    ArrayList<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();

                    // Only tracks of kind "captions" become subtitle configurations. An item with no
                    // captions gets an empty list.
                    if (firstMediaItem.tracks != null && !firstMediaItem.tracks.isEmpty()) {
                        subtitles = new ArrayList<>();
                        for (CaptionTrack track : firstMediaItem.tracks) {
                            if ("captions".equals(track.kind)) {
                                subtitles.add(SubtitleFactory.toSubtitleConfiguration(track));
                            }
                        }
                    }
                    MediaItem.Builder subtitleConfigurations = itemBuilder.setSubtitleConfigurations(subtitles);

                    // A stored key-set id means an offline licence exists; it is attached under
                    // C.WIDEVINE_UUID so playback can use that stored licence.
                    if (request.keySetId != null) {
                        UUID uuid = C.WIDEVINE_UUID;
                        subtitleConfigurations.setDrmConfiguration((new MediaItem.DrmConfiguration.Builder(uuid))
                                .setKeySetId(request.keySetId).build());
                    }
                    offlineItem = subtitleConfigurations.build();
                }
                // Reads through the download provider's data source factory, and uses the DRM
                // provider chosen above for any licence handling.
                player = (new ExoPlayer.Builder(playerContext))
                        .setLooper(Looper.getMainLooper())
                        .setTrackSelector(trackSelector)
                        .setLoadControl(loadControl)
                        .setMediaSourceFactory((new DefaultMediaSourceFactory(playerContext))
                                .setDataSourceFactory(this.downloadSourceProvider.createDataSourceFactory())
                                .setDrmSessionManagerProvider(mediaDrmCallback))
                        .setRenderersFactory((new DefaultRenderersFactory(playerContext.getApplicationContext())).setExtensionRendererMode(0))
                        .build();
                player.setMediaItem(offlineItem);
                player.prepare();
            } else {
                // Streaming path: picks a data source and a source type, builds the main source,
                // then optionally merges caption tracks.
                Context playerContext = this.context;
                Uri uri = Uri.parse(url);
                boolean chunklessPreparation = this.mediaSettings.isChunkLessPreparationEnabled();
                Map<String, String> headers = this.requestHeaders;
                Handler eventHandler = this.mainHandler;
                // Stream types: 0 smooth streaming, 1 DASH, 2 HLS, 3 progressive
                if (streamType == -1) {
                    int inferredType = Util.inferContentType(uri);
                    streamType = 1;
                    if (inferredType != 0) {
                        if (inferredType != 1) {
                            if (inferredType != 2) {
                                streamType = 3;
                            } else {
                                streamType = 2;
                            }
                        } else {
                            streamType = 0;
                        }
                    }
                }

                MediaSource source;
                // Items that declare a drm configuration but no widevine one are converted with
                // MediaItemFactory, so the MediaItem carries that item's settings and no DRM
                // provider is set on the factory; every other case builds a bare MediaItem from
                // the URI and uses the provider chosen above.
                if (firstMediaItem != null && firstMediaItem.widevine == null && firstMediaItem.drm != null) {
                    DataSource.Factory dataSourceFactory;
                    if (uri.toString().startsWith("asset:///")) {
                        dataSourceFactory = new MediaItemFactory.AssetSourceFactory(playerContext);
                    } else {
                        dataSourceFactory = MediaItemFactory.createDataSourceFactory(playerContext, headers, bandwidthMeter, allowCrossProtocolRedirects);
                    }
                    MediaItem mediaItem = MediaItemFactory.toMediaItem(firstMediaItem);
                    switch (streamType) {
                        case 0: {
                            DefaultSsChunkSource.Factory chunkSourceFactory = new DefaultSsChunkSource.Factory(dataSourceFactory);
                            // Manifest factories are built with a null bandwidth meter, unlike the
                            // chunk factory.
                            DefaultDataSourceFactory manifestFactory = MediaItemFactory.createDataSourceFactory(playerContext, headers, null, allowCrossProtocolRedirects);
                            source = new SsMediaSource.Factory(chunkSourceFactory, manifestFactory).createMediaSource(mediaItem);
                            break;
                        }
                        case 1: {
                            DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(dataSourceFactory);
                            DefaultDataSourceFactory manifestFactory = MediaItemFactory.createDataSourceFactory(playerContext, headers, null, allowCrossProtocolRedirects);
                            source = new DashMediaSource.Factory(chunkSourceFactory, manifestFactory).createMediaSource(mediaItem);
                            break;
                        }
                        case 2:
                            source = new HlsMediaSource.Factory(dataSourceFactory)
                                    .setAllowChunklessPreparation(chunklessPreparation)
                                    .createMediaSource(mediaItem);
                            break;
                        case 3:
                            new DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true);
                            source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                            break;
                        default:
                            throw new IllegalStateException("Unsupported type: " + streamType);
                    }

                    // Load events from the main source go to the analytics listener on
                    // mainHandler.
                    source.addEventListener(eventHandler, analytics);
                } else {
                    DataSource.Factory dataSourceFactory;
                    if (uri.toString().startsWith("asset:///")) {
                        dataSourceFactory = new MediaItemFactory.AssetSourceFactory(playerContext);
                    } else {
                        dataSourceFactory = MediaItemFactory.createDataSourceFactory(playerContext, headers, bandwidthMeter, allowCrossProtocolRedirects);
                    }
                    switch (streamType) {
                        case 0: {
                            DefaultSsChunkSource.Factory chunkSourceFactory = new DefaultSsChunkSource.Factory(dataSourceFactory);
                            DefaultDataSourceFactory manifestFactory = MediaItemFactory.createDataSourceFactory(playerContext, headers, null, allowCrossProtocolRedirects);
                            source = new SsMediaSource.Factory(chunkSourceFactory, manifestFactory).setDrmSessionManagerProvider(mediaDrmCallback)
                                    .createMediaSource((new MediaItem.Builder()).setUri(uri).build());
                            break;
                        }
                        case 1: {
                            DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(dataSourceFactory);
                            DefaultDataSourceFactory manifestFactory = MediaItemFactory.createDataSourceFactory(playerContext, headers, null, allowCrossProtocolRedirects);
                            source = new DashMediaSource.Factory(chunkSourceFactory, manifestFactory)
                                    .setDrmSessionManagerProvider(mediaDrmCallback)
                                    .createMediaSource((new MediaItem.Builder()).setUri(uri).build());
                            break;
                        }
                        case 2:
                            source = new HlsMediaSource.Factory(dataSourceFactory).setDrmSessionManagerProvider(mediaDrmCallback)
                                    .setAllowChunklessPreparation(chunklessPreparation)
                                    .createMediaSource((new MediaItem.Builder()).setUri(uri).build());
                            break;
                        case 3:
                            new DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true);
                            source = new ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .setDrmSessionManagerProvider(mediaDrmCallback)
                                    .createMediaSource((new MediaItem.Builder()).setUri(uri).build());
                            break;
                        default:
                            throw new IllegalStateException("Unsupported type: " + streamType);
                    }

                    source.addEventListener(eventHandler, analytics);
                }

                Context trackContext = this.context;
                List<CaptionTrack> tracks = this.sideloadedTracks;
                MediaSource mergingMediaSource;
                // With at least one caption track, the main source is merged with one
                // single-sample source per track that has a non-empty file. If every file is
                // empty, the merge contains only the main source.
                if (tracks != null && !tracks.isEmpty()) {
                    ArrayList<MediaSource> sources = new ArrayList<>();
                    sources.add(source);
                    for (int index = 0; index < tracks.size(); index++) {
                        CaptionTrack track = tracks.get(index);
                        String file = track.file;
                        if (file != null && !file.isEmpty()) {
                            String trackFile = track.file;
                            DataSource.Factory trackFactory;
                            // Only files starting with "http" use a plain HTTP factory; anything
                            // else, including rewritten asset paths, uses
                            // DefaultDataSourceFactory.
                            if (trackFile.startsWith("http")) {
                                trackFactory = new DefaultHttpDataSource.Factory().setUserAgent(UserAgent.getUserAgent(trackContext));
                            } else {
                                String userAgent = UserAgent.getUserAgent(trackContext);
                                trackFactory = new DefaultDataSourceFactory(trackContext, userAgent);
                            }

                            // Relative paths are read from the app's assets
                            if (!trackFile.startsWith("/") && !trackFile.contains("//")) {
                                track = new CaptionTrack("asset:///" + trackFile, track.label, track.kind, track.isDefault);
                            }

                            MediaItem.SubtitleConfiguration subtitleConfiguration = SubtitleFactory.toSubtitleConfiguration(track);
                            // The "SIDELOADED" prefix keeps these track ids apart from the ids of
                            // tracks inside the main media.
                            String id = "SIDELOADED" + JsonTrackParser.getTrackId(track);
                            sources.add((new SingleSampleMediaSource.Factory(trackFactory)).setTrackId(id).createMediaSource(subtitleConfiguration, C.TIME_UNSET));
                        }
                    }

                    // Position 0 in the array is always the main source, followed by the caption
                    // sources in list order.
                    MediaSource[] allSources = sources.toArray(new MediaSource[0]);
                    mergingMediaSource = new MergingMediaSource(allSources);
                } else {
                    mergingMediaSource = null;
                }

                Context builderContext = this.context;
                MediaSource playerSource;
                if (mergingMediaSource != null) {
                    playerSource = mergingMediaSource;
                } else {
                    playerSource = source;
                }

                // The streaming player is built with the same looper, track selector and load
                // control as the offline one, but takes an explicit MediaSource instead of a
                // MediaItem.
                player = (new ExoPlayer.Builder(builderContext)).setLooper(Looper.getMainLooper()).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
                player.setMediaSource(playerSource);
                player.prepare();
            }

            PlayerListenerSet listenerSet = new PlayerListenerSet(player, analytics);
            // The session is stored before the latch is released, so a thread woken by the latch
            // finds it on the view.
            this.session = new ExoMediaSource(player, listenerSet, trackSelector);
            ((PlayerView) this.binding).player = this.session;
            ((PlayerView) this.binding).playerLatch.countDown();
            ExoMediaSource current = this.session;
            current.player.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
            // A player prepared while the host is paused never starts on its own; onResume does
            // not change this flag.
            this.session.setPlayWhenReady(playWhenReady && !this.paused);
            ((PlayerListenerSet) this.session.listener).playerListeners.addIfAbsent(this);
            ((PlayerListenerSet) this.session.listener).playerListeners.addIfAbsent(this);
            // The stored analytics listener, if any, is attached to every new session.
            if (this.analyticsListener != null) {
                ((PlayerListenerSet) this.session.listener).player.addAnalyticsListener(this.analyticsListener);
            }

            // Only positive positions seek; 0 or a negative value starts at the media's default
            // position.
            if (startPositionMs > 0L) {
                this.session.player.seekTo(startPositionMs);
            } else {
                this.session.player.seekToDefaultPosition();
            }

            PlayerView surfaceHolder = (PlayerView) this.binding;
            View surfaceView = surfaceHolder.surfaceView;
            // If the view already has a valid surface, it is handed to the session now; otherwise
            // the surface created earlier attaches when it is ready.
            if (surfaceView != null) {
                Surface surface = ((SurfaceProvidingView) surfaceView).getSurface();
                if (surface.isValid()) {
                    ((ExoMediaSource) surfaceHolder.player).setSurface(surface);
                }
            }

            // Passes whatever surface the session holds, which may be null when no valid view
            // surface existed yet.
            this.session.player.setVideoSurface(this.session.surface);
            // Removed again in release, so each live session has exactly one registration.
            this.eventBus.addListener(ControlsEvent.CONTROLBAR_VISIBILITY, this);
            this.mainHandler.post(new com.google.android.exoplayer2.offline.c_2(4, this, null));
            // The loop always runs, but listeners are notified only when sendCallback is true.
            for (PlayerCreatedListener listener : (CopyOnWriteArraySet<PlayerCreatedListener>) this.listeners) {
                if (sendCallback) {
                    listener.onPlayerCreated(this.session);
                }
            }

            // The new session is returned; the line below returns the existing session when the
            // guard failed.
            return this.session;
        }
        return this.session;
    }

    /**
     * Wires the manager into its collaborators: registers the audio receiver at once, installs the
     * shared cookie manager as the default handler, and subscribes to the ad-play and lifecycle
     * events. The view passed as videoPlayerView is stored as binding and is cast back to
     * PlayerView throughout.
     */
    public ExoPlaybackManager(Context context, LifecycleEventDispatcher lifecycleEventDispatcher, JWPlayerView jwPlayerView, Handler handler, PlaybackStateTracker stateTracker, ExoPlayerSettingImpl settings, PlayerEventDispatcher playerEventDispatcher, SeekEventDispatcher eventDispatcher, PlayerView videoPlayerView, RequestLog requestLog, DefaultDownloadSourceProvider downloadSourceProvider) {
        this.context = context;
        this.playerView = jwPlayerView;
        this.mainHandler = handler;
        this.config = stateTracker;
        this.mediaSettings = settings;
        this.eventBus = eventDispatcher;
        this.binding = videoPlayerView;
        this.dataSourceProvider = requestLog;
        this.capabilitiesReceiver = new AudioCapabilitiesReceiver(context, this);
        this.downloadSourceProvider = downloadSourceProvider;
        this.setAudioReceiverRegistered(true);
        CookieHandler defaultHandler = CookieHandler.getDefault();
        CookieManager manager = cookieManager;
        // The default handler is replaced only when it is not already the shared manager, so each
        // later instance leaves it in place.
        if (defaultHandler != manager) {
            CookieHandler.setDefault(manager);
        }

        playerEventDispatcher.addListener(AdEvent2.AD_PLAY, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        // Both dimensions are read once here and reused by createSubtitleView and onJump for
        // padding.
        this.controlBarHeight = context.getResources().getDimensionPixelOffset(com.quatera.appmobile.R.dimen.jw_controlbar_height);
        this.subtitleBottomMargin = context.getResources().getDimensionPixelOffset(com.quatera.appmobile.R.dimen.jw_subtitles_bottom_margin_default);
    }

    static {
        // ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain matches the server that sent
        // them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        ready = false;
    }

    /**
     * Marker type for the bound view; every use in this class casts it to PlayerView.
     */
    public interface PlaybackBinding {
    }

    /**
     * DRM provider that ignores the media item and builds a new DefaultDrmSessionManager for each
     * request, sending licence requests through the playlist-derived callback.
     */
    public final class CallbackDrmProvider implements DrmSessionManagerProvider {
        public final MediaDrmCallback drmCallback;

        public CallbackDrmProvider(DrmRequestHandler callback) {
            this.drmCallback = callback;
        }

        @Override
        public final DrmSessionManager get(MediaItem item) {
            // A manager is created per call and not cached, so each media item gets its own
            // session manager built on the same callback.
            return (new DefaultDrmSessionManager.Builder()).build(drmCallback);
        }
    }
}
