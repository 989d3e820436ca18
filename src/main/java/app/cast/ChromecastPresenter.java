/*
 * Presents the cast route controls, keeping routes, connection state, route name and a connected
 * flag in q_2 holders, and pausing or restarting the player as the controls open and close. The
 * constructor creates a session listener, router callback and route selector only when the
 * Chromecast module class is present, and replays an already connected session into that listener.
 * updateVisibility is the hub: selectRoute and disconnectRoute both end by calling it with false.
 * selectRoute, disconnectRoute and onReset return early, and updateVisibility forces the controls
 * hidden, when mediaRouter or sessionManager is null; release undoes router and session
 * registrations and drops every reference.
 */
package app.cast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import app.events.ErrorEventDispatcher;
import app.events.SeekEventDispatcher;
import app.player.AdController;
import app.player.PlaybackStateTracker;
import app.player.bridge.PlaybackController;
import app.player.bridge.PlayerEventListener;
import app.config.PlayerConfig;
import connection.ConnectionState;
import controls.ControlsAutoHider;
import controls.Suppressible;
import listeners.PrepareListener;
import listeners.ResetListener;
import modules.ModuleChecker;
import modules.ModuleType;
import player.events.PlaybackEvent;
import serialization.JsonHelper;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.internal.ads.ui0;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"PMD.TooManyFields", "PMD.TooManyMethods"})
public final class ChromecastPresenter
    extends BaseControlsPresenter
    implements PrepareListener, ResetListener {

  @Nullable public MediaRouter mediaRouter;
  @Nullable public SessionManager sessionManager;
  @Nullable public SessionManagerListener<CastSession> sessionListener;
  @Nullable public ChromecastRouterCallback routerCallback;
  @Nullable public AdController sessionState;
  @Nullable public ErrorEventDispatcher eventDispatcher;
  @Nullable public ControlsAutoHider controller;
  @Nullable public List<Suppressible> listeners;
  @NonNull public final PlayerEventListener player;
  @NonNull public final androidx.lifecycle.q_2<Boolean> connected;
  @NonNull public final androidx.lifecycle.q_2<List<MediaRouter.RouteInfo>> routes;
  @NonNull public final androidx.lifecycle.q_2<String> routeName;
  @NonNull public final androidx.lifecycle.q_2<ConnectionState> connectionState;
  @NonNull public final ui0 castFlag;
  @Nullable public MediaRouteSelector routeSelector;
  // State read from sessionState when the controls open; a value of 3 makes the next close call
  // play() and reset it to 0, and is what selectRoute reports to castFlag.
  public int playerState;

  public ChromecastPresenter(
      @NonNull SeekEventDispatcher eventDispatcher,
      @NonNull PlayerEventListener player,
      @NonNull AdController sessionState,
      @NonNull ArrayList<Suppressible> listeners,
      @NonNull ControlsAutoHider controller,
      @Nullable MediaRouter mediaRouter,
      @Nullable SessionManager sessionManager,
      @Nullable ErrorEventDispatcher errorEventDispatcher,
      @NonNull ui0 castFlag) {
    super(eventDispatcher);
    this.player = player;
    this.sessionState = sessionState;
    this.listeners = listeners;
    this.controller = controller;
    this.mediaRouter = mediaRouter;
    this.sessionManager = sessionManager;
    this.eventDispatcher = errorEventDispatcher;
    this.castFlag = castFlag;

    // The Chromecast module is detected lazily and the result is cached on the enum constant.
    final ModuleType chromecast = ModuleType.CHROMECAST;
    if (!chromecast.available) {
      chromecast.available = ModuleChecker.isClassPresent("com.jwplayer.modules.ChromecastModuleIndicator");
    }
    // Without the cast module, the listener, callback and selector stay null; later code touching
    // them checks the callback first.
    if (chromecast.available) {
      this.sessionListener = new CastSessionListener();
      this.routerCallback = new ChromecastRouterCallback();
      this.routeSelector = new MediaRouteSelector.Builder()
          .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
          .build();
    }

    this.connected = new androidx.lifecycle.q_2<>();
    this.routes = new androidx.lifecycle.q_2<>();
    this.routeName = new androidx.lifecycle.q_2<>();
    this.connectionState = new androidx.lifecycle.q_2<>();

    this.routes.k(null);
    this.routeName.k(null);

    if (this.mediaRouter != null && this.sessionManager != null) {
      if (!chromecast.available) {
        chromecast.available = ModuleChecker.isClassPresent("com.jwplayer.modules.ChromecastModuleIndicator");
      }
      if (chromecast.available) {
        this.sessionManager.addSessionManagerListener(this.sessionListener, CastSession.class);
        final CastSession currentCastSession = this.sessionManager.getCurrentCastSession();
        // A session already connected at construction is passed to onSessionStarted, so the
        // listener starts in step with it.
        if (currentCastSession != null && currentCastSession.isConnected()) {
          this.sessionListener.onSessionStarted(
              currentCastSession,
              currentCastSession.getSessionId());
        }
      }
    }
  }

  @Override
  public void attach(@NonNull PlayerConfig config) {
    super.attach(config);
    // Registers for PlaybackEvent IDLE and PLAY; detach removes the same two and must run before
    // release nulls eventDispatcher.
    this.eventDispatcher.addListener(PlaybackEvent.IDLE, this);
    this.eventDispatcher.addListener(PlaybackEvent.PLAY, this);
  }

  @Override
  public void detach() {
    super.detach();
    this.eventDispatcher.removeListener(PlaybackEvent.IDLE, this);
    this.eventDispatcher.removeListener(PlaybackEvent.PLAY, this);
  }

  @Override
  public void release() {
    super.release();
    this.sessionState = null;
    this.eventDispatcher = null;
    this.controller = null;
    // Clearing empties the caller's own ArrayList, which the constructor stored without copying,
    // before the reference is dropped.
    this.listeners.clear();
    this.listeners = null;
    // Router and session registrations are undone only when the callback exists, that is, when the
    // module was present at construction.
    if (this.mediaRouter != null && this.sessionManager != null && this.routerCallback != null) {
      this.mediaRouter.removeCallback(this.routerCallback);
      this.sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
    }
    this.mediaRouter = null;
    this.sessionManager = null;
    this.routeSelector = null;
    this.routerCallback = null;
    this.sessionListener = null;
  }

  @Override
  public void updateVisibility(@Nullable final Boolean visible) {
    // Without a router or session manager the controls are always hidden and the listeners
    // unsuppressed, whatever visible asks for.
    if (this.mediaRouter == null || this.sessionManager == null) {
      super.updateVisibility(false);
      JsonHelper.setSuppressedAll(this.listeners, false);
      this.controller.hide(false);
      return;
    }
    final boolean willBeVisible = visible != null && visible;
    // Route discovery runs only while the controls are visible: the callback is added on show and
    // removed on hide.
    if (willBeVisible) {
      if (this.routeSelector != null && this.routerCallback != null) {
        this.mediaRouter.addCallback(this.routeSelector, this.routerCallback, 1);
      }
    } else if (this.routerCallback != null) {
      this.mediaRouter.removeCallback(this.routerCallback);
    }
    super.updateVisibility(willBeVisible);
    // Suppressible listeners are suppressed exactly while the cast controls are visible.
    JsonHelper.setSuppressedAll(this.listeners, willBeVisible);
    final ConnectionState previousState = this.connectionState.d();
    // Trace: opening with sessionState 3 and a connection state other than CONNECTED pauses the
    // player and records 3; the next call with false or null sees 3, resets it to 0 and calls
    // play().
    if (visible != null && visible) {
      this.playerState = ((AdController) this.sessionState).getState();
      if (((AdController) this.sessionState).getState() == 3
          && previousState != ConnectionState.CONNECTED) {
        ((PlaybackController) this.player).pause();
      }
    }
    if ((visible == null || !visible) && this.playerState == 3) {
      this.playerState = 0;
      ((PlaybackController) this.player).play();
    }
    this.controller.hide(willBeVisible);
  }

  public final void selectRoute(@Nullable final MediaRouter.RouteInfo routeInfo) {
    if (this.mediaRouter == null || this.sessionManager == null) {
      return;
    }
    final boolean wasPlaying = this.playerState == 3;
    // The state is captured before the updateVisibility(false) call below, because that call
    // resets playerState to 0 when it was 3.
    this.castFlag.a = wasPlaying;
    this.mediaRouter.selectRoute(routeInfo);
    this.updateVisibility(false);
  }

  public final void disconnectRoute() {
    if (this.mediaRouter == null || this.sessionManager == null) {
      return;
    }
    // Unlike selectRoute, disconnecting updates connectionState and routeName itself before
    // hiding.
    this.mediaRouter.unselect(1);
    this.connectionState.k(ConnectionState.DISCONNECTED);
    this.routeName.k(null);
    this.updateVisibility(false);
  }

  @Override
  public void onPrepare() {}

  @Override
  public void onReset() {
    if (this.mediaRouter == null || this.sessionManager == null) {
      return;
    }
    this.connected.k(true);
  }
}
