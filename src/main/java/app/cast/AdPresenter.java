/*
 * Turns ad playback events into ad-control UI state: countdown and pod labels, skip-button texts,
 * visibility flags and progress values, each kept in its own q_2 holder. attach loads localized
 * base strings and, when the advertising config is a FullConfig, its custom texts, rewriting their
 * xx or %d placeholders into a positional format slot. It then subscribes to seven ad event types,
 * the controls and fullscreen events, and the auto-hider. The handlers, typed by event classes
 * such as AdBreakStartEvent, AdBreakSkipEvent and TimeEvent, rebuild the labels from the stored
 * texts, and onWrite recomputes the countdown on each time event. detach must undo attach before
 * release nulls the dispatchers and controller.
 */
package app.cast;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quatera.appmobile.R;

import app.config.FullConfig;
import app.events.EnumEventType;
import app.events.EventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.StatusEventDispatcher;
import app.player.WebPlayerController;
import app.player.bridge.AdEventListener;
import ads.client.ContextHolder;
import app.config.PlayerConfig;
import controls.ControlsAutoHider;
import controls.ControlsAutoHider.VisibilityListener;
import events.AdBreakEndEvent;
import events.AdBreakSkipEvent;
import events.AdBreakStartEvent;
import events.AdEvent;
import events.FullscreenCommand;
import events.PlayEvent;
import events.ResumeEvent;
import events.TimeEvent;
import listeners.ArticleSelectionListener;
import listeners.EnterListener;
import listeners.InsertListener;
import listeners.JoinListener;
import listeners.PageChangeListener;
import listeners.SearchListener;
import listeners.TapListener;
import listeners.WriteListener;
import player.jwexo.MediaSourceHandle;
import player.events.AdEvent2;
import player.events.ControlsEvent;
import player.events.FullscreenEvent;

import com.google.android.gms.internal.ads.ro;

/**
 * Implements nine listener interfaces so one instance can be registered with the ad, controls and
 * fullscreen dispatchers and with the auto-hider.
 */
public final class AdPresenter
    extends BaseControlsPresenter
    implements ArticleSelectionListener,
    PageChangeListener,
    SearchListener,
    TapListener,
    InsertListener,
    EnterListener,
    WriteListener,
    JoinListener,
    VisibilityListener {

  @NonNull
  public final ContextHolder contextHolder;

  @Nullable
  public PlayerEventDispatcher adEventDispatcher;
  @Nullable
  public EnumEventType<FullscreenEvent> fullscreenDispatcher;
  @Nullable
  public SeekEventDispatcher playerEventDispatcher;
  @Nullable
  public ControlsAutoHider controller;

  @NonNull
  public final ro adContainer;
  @NonNull
  public final AdEventListener adPlayer;

  /**
   * Localized base strings loaded in attach; remainingTimeText is filled with remaining seconds,
   * and adPodFormat with the pod index and count.
   */
  public String remainingTimeText;
  public String loadingText;
  public String adPodFormat;

  /**
   * Raw custom texts taken from FullConfig's tag, secondaryText and primaryText, kept unconverted
   * so onTap and onWrite can rebuild labels from them; they stay null unless attach sees a
   * FullConfig.
   */
  @VisibleForTesting
  @Nullable
  public String adDetailText;
  @VisibleForTesting
  @Nullable
  public String adTitle;
  @VisibleForTesting
  @Nullable
  public String adDescription;

  /**
   * Localized fallbacks used whenever adTitle or adDescription is empty.
   */
  @VisibleForTesting
  @Nullable
  public String defaultSkipMessage;
  @VisibleForTesting
  @Nullable
  public String defaultSkipText;
  /**
   * Custom pod caption with __AD_POD_CURRENT__ and __AD_POD_LENGTH__ tokens; when null or empty,
   * onSearch uses adPodFormat instead.
   */
  @VisibleForTesting
  @Nullable
  public String adPodTemplate;

  @VisibleForTesting
  public boolean adSkippable;
  @VisibleForTesting
  public boolean adPlaying;
  /**
   * True only after attach with a FullConfig; otherwise updateVisibility keeps the controls
   * hidden.
   */
  @VisibleForTesting
  public boolean hasAdMetadata;

  public MediaSourceHandle mediaHandle;

  @NonNull
  public final androidx.lifecycle.q_2<String> adMessage;
  @NonNull
  public final androidx.lifecycle.q_2<Boolean> adVisible;
  @NonNull
  public final androidx.lifecycle.q_2<String> timeLabel;
  @NonNull
  public final androidx.lifecycle.q_2<String> adTimeLabel;
  @NonNull
  public final androidx.lifecycle.q_2<String> podLabel;
  @NonNull
  public final androidx.lifecycle.q_2<Boolean> skipEnabled;
  @NonNull
  public final androidx.lifecycle.q_2<Boolean> hasNext;
  @NonNull
  public final androidx.lifecycle.q_2<String> skipButtonText;
  @NonNull
  public final androidx.lifecycle.q_2<String> skipMessage;
  @NonNull
  public final androidx.lifecycle.q_2<String> buttonTextLive;
  /**
   * Holds FullConfig.duration, or the offset of a skip event, or -1 when the config value is null;
   * onWrite compares it with the ad position in seconds to drive the skip countdown.
   */
  @NonNull
  public final androidx.lifecycle.q_2<Integer> adIndex;
  @NonNull
  public final androidx.lifecycle.q_2<Double> elapsedSeconds;
  @NonNull
  public final androidx.lifecycle.q_2<Double> duration;
  @NonNull
  public final androidx.lifecycle.q_2<Boolean> isLastAd;
  @NonNull
  public final androidx.lifecycle.q_2<Double> position;
  @NonNull
  public final androidx.lifecycle.q_2<Double> remainingSeconds;
  @NonNull
  public final androidx.lifecycle.q_2<Boolean> loadingVisible;
  /**
   * Starts with no value and receives the fullscreen flag of each FullscreenCommand in onJoin.
   */
  @NonNull
  public final androidx.lifecycle.q_2<Boolean> companionUrl;
  @NonNull
  public final androidx.lifecycle.q_2<String> progressLabel;

  @NonNull
  public final WebPlayerController appConfig;

  /**
   * Every holder except companionUrl gets a starting value (podLabel the default ad text,
   * loadingVisible true, numbers zero), so readers see defined values before attach runs.
   */
  public AdPresenter(
      @NonNull final ContextHolder contextHolder,
      @NonNull final SeekEventDispatcher seekEventDispatcher,
      @NonNull final PlayerEventDispatcher adEventDispatcher,
      @NonNull final StatusEventDispatcher fullscreenDispatcher,
      @NonNull final SeekEventDispatcher playerEventDispatcher,
      @NonNull final ro adContainer,
      @NonNull final AdEventListener adPlayer,
      @NonNull final WebPlayerController appConfig,
      @NonNull final ControlsAutoHider controller) {
    super(seekEventDispatcher);
    this.appConfig = appConfig;
    this.controller = controller;
    this.companionUrl = new androidx.lifecycle.q_2<>();
    this.adMessage = new androidx.lifecycle.q_2<>("");
    this.podLabel =
        new androidx.lifecycle.q_2<>(
            ((Context) contextHolder.context).getString(R.string.jwplayer_advertising_ad_default));
    this.adTimeLabel = new androidx.lifecycle.q_2<>("");
    this.timeLabel = new androidx.lifecycle.q_2<>("");
    this.duration = new androidx.lifecycle.q_2<>(0D);
    this.position = new androidx.lifecycle.q_2<>(0D);
    this.hasNext = new androidx.lifecycle.q_2<>(false);
    this.skipEnabled = new androidx.lifecycle.q_2<>(false);
    this.adVisible = new androidx.lifecycle.q_2<>(false);
    this.adIndex = new androidx.lifecycle.q_2<>(0);
    this.skipMessage = new androidx.lifecycle.q_2<>("");
    this.skipButtonText = new androidx.lifecycle.q_2<>("");
    this.buttonTextLive = new androidx.lifecycle.q_2<>("");
    this.loadingVisible = new androidx.lifecycle.q_2<>(true);
    this.isLastAd = new androidx.lifecycle.q_2<>(false);
    this.progressLabel = new androidx.lifecycle.q_2<>("");
    this.elapsedSeconds = new androidx.lifecycle.q_2<>(0D);
    this.remainingSeconds = new androidx.lifecycle.q_2<>(0D);
    this.contextHolder = contextHolder;
    this.adEventDispatcher = adEventDispatcher;
    this.fullscreenDispatcher = fullscreenDispatcher;
    this.playerEventDispatcher = playerEventDispatcher;
    this.adContainer = adContainer;
    this.adPlayer = adPlayer;
  }

  @Override
  public void attach(@NonNull PlayerConfig config) {
    super.attach(config);
    ContextHolder contextHolder = this.contextHolder;
    // Base strings are loaded before any custom text is examined, because each fallback below
    // reads them.
    adPodFormat = ((Context) contextHolder.context).getString(R.string.jwplayer_advertising_ad_x_of_y);

    remainingTimeText =
        ((Context) contextHolder.context).getString(R.string.jwplayer_advertising_remaining_time);
    loadingText =
        ((Context) contextHolder.context).getString(R.string.jwplayer_advertising_loading_ad);
    ((Context) this.contextHolder.context).getString(R.string.jwplayer_advertising_ad_default);
    defaultSkipMessage =
        ((Context) this.contextHolder.context).getString(R.string.jwplayer_advertising_skip_message);
    defaultSkipText =
        ((Context) this.contextHolder.context).getString(R.string.jwplayer_advertising_skip_text);

    // Custom texts may use "xx" or "%d" as the placeholder; both become "%1$d".
    androidx.lifecycle.q_2<String> adTimeLabel = this.adTimeLabel;
    String remaining2Text = "";
    adTimeLabel.k(
        TextUtils.isEmpty(remaining2Text)
            ? this.remainingTimeText
            : remaining2Text.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));

    // The custom-text branch runs only for a FullConfig; with any other config the stored custom
    // texts, adPodTemplate and adIndex keep their previous values.
    hasAdMetadata = config.advertisingConfig instanceof FullConfig;
    if (hasAdMetadata) {
      FullConfig fullConfig = (FullConfig) config.advertisingConfig;
      String timeLabel =
          fullConfig.tag;
      this.adDetailText = timeLabel;
      // Example: tag "Ad: xx seconds" becomes "Ad: %1$d seconds", which formatTime fills to "Ad:
      // 12 seconds" with 12 s left; the \b boundaries leave a word such as "xxl" unchanged.
      adTimeLabel.k(
          TextUtils.isEmpty(timeLabel)
              ? this.remainingTimeText
              : timeLabel.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      String adTitle =
          fullConfig.secondaryText;
      this.adTitle = adTitle;
      androidx.lifecycle.q_2<String> skipMessage = this.skipMessage;
      skipMessage.k(
          TextUtils.isEmpty(adTitle)
              ? this.defaultSkipMessage
              : adTitle.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      String adDescription =
          fullConfig.primaryText;
      this.adDescription = adDescription;
      androidx.lifecycle.q_2<String> skipButtonText = this.skipButtonText;
      skipButtonText.k(
          TextUtils.isEmpty(adDescription)
              ? this.defaultSkipText
              : adDescription.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      this.adPodTemplate =
          fullConfig.caption;
      Integer index =
          fullConfig.duration;
      androidx.lifecycle.q_2<Integer> adIndex = this.adIndex;
      // A null value becomes -1, which keeps hasNext false and, for non-negative positions, makes
      // onWrite treat the countdown as finished.
      adIndex.k(index != null ? index : -1);
      this.position.k(0D);
    }

    // Seven ad event types plus controls and fullscreen are registered here; detach removes
    // exactly the same set, so any event added here must also be removed there.
    this.adEventDispatcher.addListener(AdEvent2.AD_IMPRESSION, this);
    this.adEventDispatcher.addListener(AdEvent2.AD_BREAK_START, this);
    this.adEventDispatcher.addListener(AdEvent2.AD_BREAK_END, this);
    this.adEventDispatcher.addListener(AdEvent2.AD_PLAY, this);
    this.adEventDispatcher.addListener(AdEvent2.AD_PAUSE, this);
    this.adEventDispatcher.addListener(AdEvent2.AD_TIME, this);
    this.adEventDispatcher.addListener(AdEvent2.AD_META, this);
    this.playerEventDispatcher.addListener(ControlsEvent.CONTROLS, this);
    ((EventDispatcher) this.fullscreenDispatcher).addListener(FullscreenEvent.FULLSCREEN, this);
    controller.listeners.add(this);
  }

  @Override
  public void onEnter(PlayEvent playEvent) {
    this.adPlaying = true;
    this.adVisible.k(true);
    this.controller.scheduleHide();
  }

  @Override
  public void detach() {
    // Must run before release, because release nulls adEventDispatcher, playerEventDispatcher,
    // fullscreenDispatcher and controller, all of which this method dereferences.
    super.detach();
    this.adEventDispatcher.removeListener(AdEvent2.AD_IMPRESSION, this);
    this.adEventDispatcher.removeListener(AdEvent2.AD_BREAK_START, this);
    this.adEventDispatcher.removeListener(AdEvent2.AD_BREAK_END, this);
    this.adEventDispatcher.removeListener(AdEvent2.AD_PLAY, this);
    this.adEventDispatcher.removeListener(AdEvent2.AD_PAUSE, this);
    this.adEventDispatcher.removeListener(AdEvent2.AD_TIME, this);
    this.adEventDispatcher.removeListener(AdEvent2.AD_META, this);
    this.playerEventDispatcher.removeListener(ControlsEvent.CONTROLS, this);
    ((EventDispatcher) this.fullscreenDispatcher).removeListener(FullscreenEvent.FULLSCREEN, this);
    controller.listeners.remove(this);
  }

  @Override
  public void release() {
    super.release();
    this.adEventDispatcher = null;
    this.fullscreenDispatcher = null;
    this.playerEventDispatcher = null;
    this.controller = null;
  }

  @Override
  public void updateVisibility(@Nullable Boolean visible) {
    // A true request survives only if the UI config enables ad controls and attach found a
    // FullConfig; the parameter is unboxed, so it must not be null.
    visible =
        visible && this.appConfig
            .playbackConfig.config.uiConfig.showAdsControl && hasAdMetadata;
    super.updateVisibility(visible);
  }

  public final String formatTime(final double position, final double duration, final boolean showPod) {
    // Example: duration 30 and position 12.6 leave 17.4, rounded to 17, which fills the %1$d slot
    // of adTimeLabel; with showPod the pod label text is prepended to that format string.
    final int remainingSeconds = (int) Math.round(duration - position);
    // Side effect: each call also passes the raw position and duration to their holders.
    this.position.k(position);
    this.duration.k(duration);
    return showPod
        ? String.format(
            this.podLabel.d() + this.adTimeLabel.d(),
            remainingSeconds)
        : String.format(
            this.adTimeLabel.d(),
            remainingSeconds);
  }

  @Override
  public void onSearch(final AdEvent adEvent) {
    adMessage.k(adEvent.message);
    androidx.lifecycle.q_2<String> podLabel = this.podLabel;

    final String adPodTemplate = this.adPodTemplate;
    String podLabelText = "";
    final int currentInD = adEvent.podCount;
    // Pod text appears only for pods of more than one ad; for a single ad the label becomes an
    // empty string.
    if (currentInD > 1) {
      final int indexInP = adEvent.index;
      if (adPodTemplate == null || adPodTemplate.equals(podLabelText)) {
        podLabelText =
            String.format(this.adPodFormat, indexInP, currentInD);
      } else {
        // Example: index 2, podCount 3 and template "Ad __AD_POD_CURRENT__ of __AD_POD_LENGTH__"
        // give "Ad 2 of 3"; with no template, adPodFormat is formatted with the same two numbers.
        podLabelText =
            adPodTemplate
                .replace("__AD_POD_CURRENT__", Integer.toString(indexInP))
                .replace("__AD_POD_LENGTH__", Integer.toString(currentInD));
      }
    }
    podLabel.k(podLabelText);
  }

  @Override
  public void show() {
    androidx.lifecycle.q_2<Boolean> loadingVisible = this.loadingVisible;
    loadingVisible.k(false);
  }

  @Override
  public void hide() {
    androidx.lifecycle.q_2<Boolean> loadingVisible = this.loadingVisible;
    loadingVisible.k(true);
  }

  @Override
  public void onInsert(final ResumeEvent resumeEvent) {
    this.adPlaying = false;
    this.adVisible.k(false);
    final ControlsAutoHider controller = this.controller;
    final Runnable hideTask = controller.hideRunnable;
    // A pending hide is cancelled by removing hideRunnable from the handler directly; a null
    // runnable means there is nothing to cancel.
    if (hideTask != null) {
      controller.handler.removeCallbacks(hideTask);
    }
  }

  @Override
  public void onJoin(final FullscreenCommand fullscreenCommand) {
    this.companionUrl.k(fullscreenCommand.fullscreen);
  }

  @Override
  public void onPageChanged(final AdBreakStartEvent adBreakStartEvent) {
    this.updateVisibility(true);
    this.skipEnabled.k(this.adSkippable);
    this.hasNext.k(false);
    this.buttonTextLive.k(this.loadingText);
  }

  @Override
  public void onTap(final AdBreakSkipEvent adBreakSkipEvent) {
    final int adIndex = adBreakSkipEvent.offset;
    androidx.lifecycle.q_2<String> adTimeLabel = this.adTimeLabel;

    final String detailText = this.adDetailText;
    adTimeLabel.k(
        TextUtils.isEmpty(detailText)
            ? this.remainingTimeText
            : detailText.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
    androidx.lifecycle.q_2<String> skipMessage = this.skipMessage;

    final String adTitle = this.adTitle;
    skipMessage.k(
        TextUtils.isEmpty(adTitle)
            ? this.defaultSkipMessage
            : adTitle.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
    androidx.lifecycle.q_2<String> skipButtonText = this.skipButtonText;

    final String adDescription = this.adDescription;
    skipButtonText.k(
        TextUtils.isEmpty(adDescription)
            ? this.defaultSkipText
            : adDescription.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
    this.adIndex.k(adIndex);
  }

  @Override
  public void onArticleSelected(final AdBreakEndEvent adBreakEndEvent) {
    this.updateVisibility(false);
    this.skipEnabled.k(this.adSkippable);
    this.elapsedSeconds.k(0D);
    this.controller.scheduleHide();

    if (adBreakEndEvent.type == 1) {
      final ControlsAutoHider controller = this.controller;
      final Runnable hideTask = controller.hideRunnable;
      if (hideTask != null) {
        controller.handler.removeCallbacks(hideTask);
      }
    } else {

      this.controller.scheduleHide();
    }
  }

  @Override
  public void onWrite(final TimeEvent timeEvent) {
    final double duration = timeEvent.duration;
    final double position = timeEvent.position;
    // Both labels come from formatTime, with and without the pod prefix, so the position and
    // duration holders are updated twice per time event.
    this.timeLabel.k(this.formatTime(position, duration, true));
    this.progressLabel.k(this.formatTime(position, duration, false));

    // Times are converted to milliseconds, truncated to int and made non-negative; e.g. position
    // 2.5 s and duration 30 s put 2500 into elapsedSeconds and 30000 into remainingSeconds.
    final Double durationMilli = duration * 1000d;
    final Double positionMilli = position * 1000d;
    final int elapsedSeconds = Math.abs(
        positionMilli.intValue());
    final int remainingSeconds = Math.abs(
        durationMilli.intValue());
    this.remainingSeconds.k((double) remainingSeconds);
    this.elapsedSeconds.k((double) elapsedSeconds);
    final int currentAdIndex = this.adIndex.d();

    final int currentPositionSeconds = (int) Math.floor(position);

    // hasNext is true only when adIndex lies in [0, duration); the -1 stored for a missing config
    // value fails the lower bound.
    this.hasNext.k(currentAdIndex < duration && currentAdIndex >= 0);

    // Countdown value: adIndex 5 at position 2.4 gives 5 - 2 = 3; from position 5.0 onward the
    // difference is at most 0 and isLast turns true.
    final int secondsRemainingOnCurrentAd = currentAdIndex - currentPositionSeconds;

    final boolean isLast = secondsRemainingOnCurrentAd <= 0;
    this.isLastAd.k(isLast);

    String skipBtnText = "";
    if (!isLast) {
      final String currentSkipMessage = this.skipMessage.d();
      // skipMessage is in %1$d form, so a custom message "Skip in xx" becomes "Skip in 3"; a
      // message without a slot ignores the number.
      skipBtnText = String.format(currentSkipMessage, secondsRemainingOnCurrentAd);
    }

    // Once the countdown ends, the skip text (custom if set, else default) replaces the countdown.
    final String adDescription = this.adDescription;
    this.skipButtonText.k(isLast
        ? (TextUtils.isEmpty(adDescription)
            ? this.defaultSkipText
            : adDescription.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"))
        : skipBtnText);
  }
}
