/*
 * Plays ads through the IMA SDK for a player driven by JavaScript. A list of ad breaks is queued,
 * and each break's tag URLs are requested one at a time. The loaded AdsManager's events go to an
 * ImaAdReporter and to script strings sent through the player host. Control runs from loadAdBreaks
 * to requestNextBreak, which takes the head break and fills pendingTagUrls, then to
 * requestNextTagUrl, which builds an AdsRequest and a new AdsLoader; onAdsManagerLoaded attaches
 * listeners, and errors or ALL_ADS_COMPLETED loop back to the next tag or break. The queues,
 * currentAdBreak, adReporter and the flags adsLoaded, startOnLoad, keepAdsManager and adPlaying
 * are shared by all these steps and by the lifecycle callbacks.
 */
package ads.ima;

import positions.AdPositions;

import pods.AdPodPosition;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.events.EnumEventType;
import app.player.AdController;
import app.player.PlaybackStateTracker;
import app.player.PlayerStateUtil;
import app.search.SearchCriteria;

import tasks.AdTaskRunnable;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import callbacks.AdCallbacks;

import enums.EnumValues;

import player.events.AdEvent2;
import player.events.ViewableEvent;

import progress.ContentProgressTracker;

import lifecycle.DestroyObserver;
import lifecycle.LifecycleEvent;
import lifecycle.PauseObserver;
import lifecycle.ResumeObserver;

import companions.CompanionSlotConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImaAdController implements AdsLoader.AdsLoadedListener, AdPlaybackListener, ResumeObserver, PauseObserver, DestroyObserver {
  public final AdCallbacks jsBridge;
  public final AdsJsBridge playerHost;
  public final ImaSdkFactory imaSdkFactory;
  public final ContentProgressTracker contentProgressProvider;
  public final WebViewTracker adContainerView;
  public final ImaVideoAdPlayer adPlayer;
  public final AdController adSettings;
  public final EnumEventType<ViewableEvent> viewabilityStates;
  public final EnumEventType<AdEvent2> adEventDispatcher;
  public final AdRequestBroker requestBroker;
  public final ViewGroup adContainer;
  public final Context context;
  public final ImaSdkSettings imaSettings;
  public final List<CompanionSlotConfig> companionSlotConfigs;
  public final AdErrorEvent.AdErrorListener adErrorListener;
  /**
   * Breaks not yet requested. requestNextBreak removes them from the head, and only an empty list
   * lets tryReleaseAds unblock content.
   */
  public final CopyOnWriteArrayList<SearchCriteria> pendingAdBreaks = new CopyOnWriteArrayList<>();
  public ArrayList companionSlots;
  public AdDisplayContainer adDisplayContainer;
  public AdsLoader adsLoader;
  public AdsManager adsManager;
  /**
   * Break whose tags are being requested. Its label becomes the offset in LOADED reports and its
   * params feed cust_params. It is set back to null on ALL_ADS_COMPLETED, so a later load of the
   * same break counts as new.
   */
  public SearchCriteria currentAdBreak;
  /**
   * Position of currentAdBreak as given by AdPodPosition.positionOf; it holds 5 until
   * requestNextBreak first sets it.
   */
  public int adPosition = 5;
  /**
   * Tag URLs of currentAdBreak still to request; once this is empty, requestNextTagUrl moves on to
   * the next break.
   */
  public final CopyOnWriteArrayList<String> pendingTagUrls = new CopyOnWriteArrayList<>();
  public ImaAdReporter adReporter;
  /**
   * When true, tryReleaseAds keeps the manager, LOADED reports position 1, and the manager's cue
   * points are sent to the player host.
   */
  public boolean keepAdsManager = false;
  public boolean startOnLoad = false;
  /**
   * Cleared before each ads request and set on LOADED; loadAdBreaks starts the manager directly
   * only while this is true.
   */
  public boolean adsLoaded = false;
  public boolean enabled = true;
  /**
   * Set when an ad is started, clicked or resumed, and cleared on release; onPause and onResume
   * act only while it is true.
   */
  public boolean adPlaying = false;
  public static final int DEFAULT_POD_INDEX = 0;

  public ImaAdController(AdsJsBridge playerHost,
                         ImaSdkFactory imaSdkFactory,
                         ContentProgressTracker contentProgressProvider,
                         WebViewTracker adContainerView,
                         ImaVideoAdPlayer adPlayer,
                         AdController adSettings,
                         EnumEventType viewabilityStates,
                         EnumEventType adEventDispatcher,
                         AdRequestBroker requestBroker,
                         ViewGroup adContainer,
                         Context context,
                         ImaSdkSettings imaSettings,
                         ArrayList companionSlotConfigs,
                         LoaderErrorListener adErrorListener,
                         LifecycleEventDispatcher lifecycleEventEmitter,
                         AdCallbacks jsBridge) {
    this.jsBridge = jsBridge;
    this.playerHost = playerHost;
    this.imaSdkFactory = imaSdkFactory;
    this.contentProgressProvider = contentProgressProvider;
    this.adContainerView = adContainerView;
    this.adPlayer = adPlayer;
    this.adSettings = adSettings;
    this.viewabilityStates = viewabilityStates;
    this.adEventDispatcher = adEventDispatcher;
    this.requestBroker = requestBroker;
    this.adContainer = adContainer;
    this.context = context;
    this.imaSettings = imaSettings;
    this.companionSlotConfigs = companionSlotConfigs;
    this.adErrorListener = adErrorListener;
    // Registers this controller for the three lifecycle events whose observer interfaces it
    // implements.
    lifecycleEventEmitter.addObserver(LifecycleEvent.ON_RESUME, this);
    lifecycleEventEmitter.addObserver(LifecycleEvent.ON_PAUSE, this);
    lifecycleEventEmitter.addObserver(LifecycleEvent.ON_DESTROY, this);
  }

  @Override
  public final void onDestroy() {
    releaseAdsLoader();
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
    // Disabling drops queued breaks and auto-start. tryReleaseAds then sees an empty queue, so it
    // unblocks content and destroys the manager unless keepAdsManager is set.
    if (!enabled) {
      startOnLoad = false;
      pendingAdBreaks.clear();
      tryReleaseAds();
    }
  }

  @Override
  public final void onResume() {
    if (adPlaying) {
      pauseOrResumeAd(false);
    }
  }

  public final void loadAdBreaks(ArrayList adBreaks, boolean keepAdsManager, boolean startOnLoad) {
    adBreaks.size();
    // An empty break list or a first break with no keywords throws here, before the enabled check
    // is reached.
    String keyword = ((SearchCriteria) adBreaks.get(0)).keywords.get(0);
    ((SearchCriteria) adBreaks.get(0)).getClass();
    if (!enabled) {
      return;
    }
    AdRequestBroker broker = this.requestBroker;
    broker.getClass();
    // Case 1 moves broker.state to 2, subscribes this controller and runs an AdsRequestTask. Case
    // 2 only subscribes. Case 3 posts an AdTaskRunnable built with this controller to the main
    // handler. Any other value does nothing.
    int stateIndex = AdRequestBroker.StateSwitchMap.map[EnumValues.ordinal(broker.state)];
    CopyOnWriteArraySet listeners = broker.listeners;
    int newBreak = 1;
    switch (stateIndex) {
      case 1:
        broker.state = 2;
        listeners.add(this);
        new AdsRequestTask(broker, broker.requestHelper).execute(new Void[0]);
        break;
      case 2:
        listeners.add(this);
        break;
      case 3:
        AdTaskRunnable task = new AdTaskRunnable(2, broker, this);
        broker.mainHandler.post(task);
        break;
      default:
        break;
    }
    this.keepAdsManager = keepAdsManager;
    this.startOnLoad = startOnLoad;
    SearchCriteria current = currentAdBreak;
    // The same break (same tags and a non-empty, equal offset label) only extends the current pod
    if (current != null) {
      List<String> keywords = ((SearchCriteria) adBreaks.get(0)).keywords;
      boolean sameTags = current.keywords.equals(keywords);
      boolean emptyLabel = ((SearchCriteria) adBreaks.get(0)).getLabel().equals("");
      boolean sameLabel = currentAdBreak.getLabel().equals(((SearchCriteria) adBreaks.get(0)).getLabel());
      if (!emptyLabel && sameTags && sameLabel) {
        newBreak = 0;
      }
    }
    // A new break replaces the queue and installs a fresh reporter as the ad player's listener.
    // The reporter is built from the first break's first tag, its position and the break count. If
    // a manager already exists it is destroyed, and the method returns without calling
    // requestNextBreak.
    if (newBreak != 0) {
      CopyOnWriteArrayList<SearchCriteria> list = pendingAdBreaks;
      list.clear();
      list.addAll(adBreaks);
      SearchCriteria first = (SearchCriteria) adBreaks.get(0);
      int position = AdPodPosition.positionOf(first);
      ImaAdReporter reporter = new ImaAdReporter(first.keywords.get(0), jsBridge, this.adEventDispatcher, viewabilityStates, adPlayer, position, adBreaks.size());
      adPlayer.playerListener = reporter;
      adReporter = reporter;
      BaseManager manager = this.adsManager;
      if (manager != null) {
        manager.destroy();
        return;
      }
      requestNextBreak();
      return;
    }
    // For the same break the pod size only grows to the number of breaks: a podSize of 2 with 3
    // breaks becomes 3, and it never shrinks. The manager starts at once if it has already loaded
    // and startOnLoad is set.
    ImaAdReporter reporter = adReporter;
    int breakCount = adBreaks.size();
    ImaAdReporter.AdPodCounter counter = reporter.podCounter;
    if (counter.podSize < breakCount) {
      counter.podSize = breakCount;
    }
    boolean loaded = adsLoaded;
    if (startOnLoad && loaded) {
      adsManager.start();
    }
  }

  /**
   * With no manager this does nothing. To pause, an unmuted player pauses through adPlayer and a
   * muted one through the manager; resuming always goes through manager.resume.
   */
  public final void pauseOrResumeAd(boolean pause) {
    AdsManager manager = adsManager;
    if (manager == null) {
      return;
    }
    if (pause) {
      if (!((PlaybackStateTracker) adSettings).muted) {
        adPlayer.pauseAd(null);
        return;
      }
      manager.pause();
      return;
    }
    manager.resume();
  }

  public final boolean tryReleaseAds() {
    // Only an empty break queue counts; remaining tag URLs are not checked. It returns false and
    // changes nothing while breaks remain.
    if (pendingAdBreaks.size() <= 0) {
      playerHost.mediaSession.g("playerInstance.plugins.imaPluginSdk.unblockContent();", true, true);
      BaseManager manager = this.adsManager;
      if (manager != null && !keepAdsManager) {
        manager.destroy();
        this.adsManager = null;
        adPlaying = false;
      }
      return true;
    }
    return false;
  }

  public final void requestNextBreak() {
    // The tracker's WebView, if present, is detached from its container before the next break is
    // requested.
    WebViewTracker tracker = adContainerView;
    WebView webView = tracker.webView;
    if (webView != null) {
      tracker.container.removeView(webView);
    }
    // With no break left, tryReleaseAds has already done the release and ends the chain.
    if (tryReleaseAds()) {
      return;
    }
    // The head break becomes current, its keywords are copied in as the tag queue, and only then
    // is it removed from pendingAdBreaks.
    CopyOnWriteArrayList<SearchCriteria> list = pendingAdBreaks;
    SearchCriteria next = list.get(0);
    currentAdBreak = next;
    adPosition = AdPodPosition.positionOf(next);
    CopyOnWriteArrayList<String> tagUrls = pendingTagUrls;
    tagUrls.clear();
    tagUrls.addAll(next.keywords);
    list.remove(0);
    requestNextTagUrl();
  }

  @Override
  public final void onPause() {
    // The flag stays set, so onResume after this pause resumes the ad that was playing.
    if (adPlaying) {
      pauseOrResumeAd(true);
    }
  }

  public final void requestNextTagUrl() {
    CopyOnWriteArrayList<String> list = pendingTagUrls;
    // requestNextTagUrl and requestNextBreak call each other. Each pass removes a break, so the
    // chain ends when the queue is empty. A break with no keywords is skipped straight away.
    if (list.size() <= 0) {
      requestNextBreak();
      return;
    }
    String tagUrl = list.get(0);
    list.remove(0);
    // The reporter keeps the tag so later payloads can name it, such as the "tag" field of
    // adCompanions.
    adReporter.adTagUrl = tagUrl;
    ImaSdkFactory factory = imaSdkFactory;
    AdsRequest request = factory.createAdsRequest();
    request.setAdTagUrl(tagUrl);
    Map<String, String> customParams = currentAdBreak.params;
    // Custom params are URL-encoded into the tag's cust_params value, appended or merged into an existing one
    if (customParams != null && !customParams.isEmpty()) {
      String adTagUrl = request.getAdTagUrl();
      if (!adTagUrl.contains("cust_params=")) {
        // Each entry adds key, %3D, value and %26 after the text builderOf starts the builder
        // with. The last three characters, the trailing %26, are deleted before the result is
        // appended to the URL.
        StringBuilder builder = PlayerStateUtil.builderOf("&cust_params=");
        for (Map.Entry<String, String> entry : customParams.entrySet()) {
          builder.append(entry.getKey());
          builder.append("%3D");
          builder.append(entry.getValue());
          builder.append("%26");
        }
        builder.delete(builder.length() - 3, builder.length());
        request.setAdTagUrl(adTagUrl.concat(builder.toString()));
      } else {
        // The 12 is the length of "cust_params=", so insertAt points just past the '='. Each pair
        // is inserted there with its own %26, so later entries land before earlier ones. For
        // example, "cust_params=z%3D9" with {a=1} becomes "cust_params=a%3D1%26z%3D9".
        int insertAt = adTagUrl.indexOf("cust_params=") + 12;
        StringBuilder builder = new StringBuilder(adTagUrl);
        for (Map.Entry<String, String> entry : customParams.entrySet()) {
          String key = entry.getKey();
          String concat = key.concat("%3D");
          String value = entry.getValue();
          builder.insert(insertAt, concat.concat(value).concat("%26"));
        }
        request.setAdTagUrl(builder.toString());
      }
    }
    request.setContentProgressProvider(contentProgressProvider);
    // The autoStart flag of the player settings is passed as setAdWillPlayMuted.
    request.setAdWillPlayMuted(((PlaybackStateTracker) adSettings).autoStart);
    // Cleared so that loadAdBreaks cannot start a manager from an earlier request before this one
    // reaches LOADED.
    adsLoaded = false;
    // Each request gets a new display container and new companion slots. companionSlots is
    // replaced, so the STARTED handler sees only the latest slots.
    adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, adPlayer);
    companionSlots = new ArrayList();
    for (CompanionSlotConfig config : companionSlotConfigs) {
      CompanionAdSlot slot = factory.createCompanionAdSlot();
      slot.setContainer(config.container);
      slot.setSize(config.width, config.height);
      companionSlots.add(slot);
    }
    adDisplayContainer.setCompanionSlots(companionSlots);
    AdDisplayContainer container = adDisplayContainer;
    // Each tag gets its own loader, stored in adsLoader, which is what releaseAdsLoader detaches
    // and releases.
    AdsLoader loader = factory.createAdsLoader(context, imaSettings, container);
    loader.addAdErrorListener(adErrorListener);
    loader.addAdsLoadedListener(this);
    adsLoader = loader;
    loader.requestAds(request);
  }

  @Override
  public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
    AdsManager manager = event.getAdsManager();
    // A manager error is reported and the break's next tag is requested, so one failing tag does
    // not halt the queue.
    manager.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
      @Override
      public final void onAdError(AdErrorEvent event) {
        Log.e("IMADBG", "Ad Error: " + event.getError().getMessage());
        ImaAdController controller = ImaAdController.this;
        controller.adReporter.onError(event);
        controller.requestNextTagUrl();
      }
    });
    manager.addAdEventListener(new AdEvent.AdEventListener() {
      @Override
      public final void onAdEvent(AdEvent adEvent) {
        if (adEvent.getType() != AdEvent.AdEventType.AD_PROGRESS) {
          Log.e("IMADBG", "Event: " + adEvent.getType());
        }
        ImaAdController controller = ImaAdController.this;
        ImaAdReporter reporter = controller.adReporter;
        int position = controller.adPosition;
        // The offset comes from currentAdBreak, which is set back to null only on
        // ALL_ADS_COMPLETED, after this switch.
        String offset = controller.currentAdBreak.getLabel();
        boolean keepManager = controller.keepAdsManager;
        AdEvent.AdEventType type = adEvent.getType();
        Ad ad = adEvent.getAd();
        switch (type) {
          case LOG: {
            Objects.toString(adEvent.getAdData());
            break;
          }
          case LOADED: {
            // The reported position is 1 with keepAdsManager and the break's position otherwise.
            // The position name and the offset are lower-cased with Locale.US and sent in an
            // 'adRequest' trigger.
            int podPosition = keepManager ? 1 : position;
            HashMap metadata = new HashMap();
            String positionName = AdPositions.name(podPosition);
            Locale locale = Locale.US;
            metadata.put("adposition", positionName.toLowerCase(locale));
            metadata.put("offset", offset.toLowerCase(locale));
            AdCallbacks callbacks = reporter.callbacks;
            String payload = reporter.buildPayload(null, metadata);
            callbacks.getClass();
            String trigger = String.format("trigger(%s, %s);", new Object[]{"'adRequest'", payload});
            ((android.support.v4.media.a_2) callbacks.mediaSession).g(String.format("playerInstance.%s", new Object[]{trigger}), true, true);
            break;
          }
          case COMPLETED: {
            // Clearing currentAd stops CONTENT_RESUME_REQUESTED from reporting a second
            // completion; the ad is also counted as finished in podCounter.
            reporter.currentAd = null;
            Ad eventAd = adEvent.getAd();
            reporter.callbacks.adComplete(reporter.buildPayload(eventAd, null));
            reporter.podCounter.onAdFinished(adEvent.getAd());
            break;
          }
          case CLICKED: {
            Ad eventAd = adEvent.getAd();
            reporter.callbacks.adClick(reporter.buildPayload(eventAd, null));
            break;
          }
          case SKIPPED: {
            reporter.currentAd = null;
            Ad eventAd = adEvent.getAd();
            reporter.callbacks.adSkipped(reporter.buildPayload(eventAd, null));
            reporter.podCounter.onAdFinished(adEvent.getAd());
            break;
          }
          case STARTED: {
            // The pod size grows to the SDK's total when larger. adBreakStart fires only while
            // completedCount is 0, and then onStart and onResume run for the ad.
            AdPodInfo adPodInfo = ad.getAdPodInfo();
            if (adPodInfo != null) {
              ImaAdReporter.AdPodCounter counter = reporter.podCounter;
              int totalAds = adPodInfo.getTotalAds();
              if (counter.podSize < totalAds) {
                counter.podSize = totalAds;
              }
            }
            ImaAdReporter.AdPodCounter counter = reporter.podCounter;
            Ad eventAd = adEvent.getAd();
            if (counter.completedCount == 0) {
              ImaAdReporter podReporter = reporter;
              podReporter.callbacks.adBreakStart(podReporter.buildPayload(eventAd, null));
            }
            reporter.currentAd = adEvent.getAd();
            reporter.onStart(adEvent.getAd());
            reporter.onResume(adEvent.getAd());
            break;
          }
          case PAUSED:
            reporter.onPause(adEvent.getAd());
            break;
          case RESUMED:
            reporter.onResume(adEvent.getAd());
            break;
          case CONTENT_RESUME_REQUESTED: {
            // Reports completion for an ad that started but got neither COMPLETED nor SKIPPED.
            Ad lastAd = reporter.currentAd;
            if (lastAd != null) {
              reporter.callbacks.adComplete(reporter.buildPayload(lastAd, null));
            }
            break;
          }
          default:
            break;
        }
        // The second switch updates controller state after the reporter has been told about the
        // event.
        switch (adEvent.getType()) {
          case STARTED: {
            ArrayList list = new ArrayList();
            for (CompanionAdSlot slot : (ArrayList<CompanionAdSlot>) controller.companionSlots) {
              // 0 and 8 are View.VISIBLE and View.GONE: filled slots are shown and the rest
              // hidden. Only filled slots go into the adCompanions payload.
              slot.getContainer().setVisibility(slot.isFilled() ? 0 : 8);
              if (slot.isFilled()) {
                list.add(slot);
              }
            }
            if (!list.isEmpty()) {
              AdReporter baseReporter = controller.adReporter;
              baseReporter.getClass();
              JSONObject object = new JSONObject();
              JSONArray array = new JSONArray();
              for (CompanionAdSlot slot : (ArrayList<CompanionAdSlot>) list) {
                JSONObject companion = new JSONObject();
                try {
                  companion.put("height", slot.getHeight());
                  companion.put("width", slot.getWidth());
                } catch (JSONException e) {
                  e.printStackTrace();
                }
                array.put(companion);
              }
              try {
                object.put("tag", baseReporter.adTagUrl);
                object.put("companions", array);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              String companionsJson = object.toString();
              AdCallbacks callbacks = baseReporter.callbacks;
              callbacks.getClass();
              String trigger = String.format("trigger(%s, %s);", new Object[]{"'adCompanions'", companionsJson});
              ((android.support.v4.media.a_2) callbacks.mediaSession).g(String.format("playerInstance.%s", new Object[]{trigger}), true, true);
            }
            break;
          }
          case LOADED:
            // With startOnLoad the manager starts as soon as it loads and adPlaying is set;
            // otherwise loadAdBreaks can start it later.
            controller.adsLoaded = true;
            if (controller.startOnLoad) {
              int podIndex = DEFAULT_POD_INDEX;
              controller.adPlaying = true;
              manager.start();
              return;
            }
            return;
          case CONTENT_PAUSE_REQUESTED:
            // Content is blocked here and unblocked only by tryReleaseAds.
            controller.playerHost.mediaSession.g("playerInstance.plugins.imaPluginSdk.blockContent();", true, true);
            return;
          case CONTENT_RESUME_REQUESTED:
            // Content resumes only when no breaks remain queued.
            controller.tryReleaseAds();
            return;
          case CLICKED:
          case RESUMED:
            // Both a click and a resume mark the ad as playing and resume the ad player.
            controller.adPlaying = true;
            controller.adPlayer.resumePlayback();
            return;
          case ALL_ADS_COMPLETED: {
            int podIndex = DEFAULT_POD_INDEX;
            // The current break is cleared, the loader released and the next queued break
            // requested.
            controller.currentAdBreak = null;
            controller.releaseAdsLoader();
            controller.requestNextBreak();
            break;
          }
          default:
            break;
        }
      }
    });
    // The manager is initialised after both listeners are attached. With keepAdsManager its cue
    // points are copied into a float array for the player host before the manager is stored.
    manager.init();
    if (keepAdsManager) {
      List<Float> adCuePoints = manager.getAdCuePoints();
      float[] cues = new float[adCuePoints.size()];
      for (int i = 0; i < adCuePoints.size(); i++) {
        cues[i] = adCuePoints.get(i).floatValue();
      }
      playerHost.setCues(cues);
    }
    adsManager = manager;
  }

  public final void releaseAdsLoader() {
    AdsLoader loader = adsLoader;
    // Only an existing loader is released. Its listeners are removed, the field is cleared and
    // adPlaying is reset; adsManager is left untouched.
    if (loader != null) {
      loader.removeAdErrorListener(adErrorListener);
      adsLoader.removeAdsLoadedListener(this);
      adsLoader.release();
      adsLoader = null;
      adPlaying = false;
    }
  }
}
