/*
 * Connects player ad events to an Open Measurement (OM SDK) session so that verification scripts
 * can observe a video ad. onCaptions takes the setup config and calls reset. On an impression with
 * verification vendors, onSearch builds the script resources, session, media events and ad events,
 * registers the view tree, sends the loaded event and sets ready. Every other handler first checks
 * canStartSession and, until ready is set, queues itself as a Runnable in the list held by
 * pendingActions; onSearch replays that list after the loaded event. onWrite turns playback
 * progress into quartile steps, onLoad and onEdit drop the session so the next impression starts
 * afresh, and onDestroy resets and unregisters everything.
 */
package app.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import payloads.CompleteEvent;
import payloads.CreativeEvent;
import payloads.FullscreenCommand;
import payloads.ImpressionEvent;
import payloads.MuteCommand;
import payloads.PlayEvent;
import payloads.ProgressEvent;
import payloads.ResumeEvent;
import payloads.TimeEvent;
import payloads.VolumeLevelCommand;

import listeners.ChangeListener;
import listeners.EditListener;
import listeners.EnterListener;
import listeners.FocusListener;
import listeners.InsertListener;
import listeners.JoinListener;
import listeners.LoadListener;
import listeners.SearchListener;
import listeners.TransferListener2;
import listeners.WriteListener;

import app.events.PlayerEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.TransferEventDispatcher;

import com.google.android.gms.internal.ads.ro;
import com.iab.omid.library.jwplayer.b.i_2;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import player.events.AdEvent2;
import player.events.FullscreenEvent;
import player.events.SetupEvent;
import player.events.VolumeEvent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.config.BaseConfig;
import app.config.Descriptor;
import app.config.FullConfig;
import app.config.TrackSelection;

import ui.player.AdTracker;

import captions.CaptionsEvent;
import captions.CaptionsListener;

import lifecycle.LifecycleEvent;
import lifecycle.LifecycleObserver;

import setup.PlayerConfig;

import ads.AdsSettings;

import scripts.OmSdkScriptReader;

/**
 * Registered as a listener for ad, volume, fullscreen and setup events and as a destroy observer.
 * All state lives in public fields that the handlers read and write without synchronization.
 */
public final class OmidVideoAdTracker
        implements CaptionsListener, LifecycleObserver, LoadListener, FocusListener, SearchListener, InsertListener,
        EnterListener, EditListener, WriteListener, JoinListener, TransferListener2, ChangeListener {
    /**
     * Root view registered with the session in onSearch and walked breadth-first to collect
     * obstructions; onDestroy sets it to null.
     */
    public View adView;
    /**
     * Built once in the constructor from a fixed name and the platform-prefixed version, and
     * passed into every session context that onSearch builds.
     */
    public final com.iab.omid.library.jwplayer.b.j_2 partner;
    /**
     * Its b field is used as a List of Runnable that holds handler calls deferred until ready;
     * onSearch runs and clears it, and reset clears it.
     */
    public final ro pendingActions;
    /**
     * Non-null only between a successful onSearch and the next onLoad, onEdit or reset; reset uses
     * it to decide whether there is anything to tear down.
     */
    public com.iab.omid.library.jwplayer.b.m_2 adSession;
    /**
     * Created against adSession in onSearch; the quartile, volume, mute, click, pause, resume,
     * fullscreen and complete calls go through it.
     */
    public com.iab.omid.library.jwplayer.b.a.b_2 mediaEvents;
    /**
     * Created after mediaEvents against the same session; it is used for the loaded event in
     * onSearch and for the impression in the first onWrite step.
     */
    public com.iab.omid.library.jwplayer.b.a_2 adEvents;

    public Context context;
    /**
     * The dispatchers are kept so that onDestroy can remove exactly the listeners the constructor
     * added.
     */
    public PlayerEventDispatcher playerEvents;
    public TransferEventDispatcher volumeEvents;
    public StatusEventDispatcher fullscreenEvents;
    public SessionEventDispatcher setupEvents;
    /**
     * Receives clearWithReason for each verification URL that is not measured; onDestroy sets it
     * to null.
     */
    public ErrorReporter errorReporter;
    /**
     * Holds the AdsSettings passed in, declared as AdTracker; onSearch casts it back to
     * AdsSettings to read friendlyObstructions.
     */
    public final AdTracker adTracker;

    /**
     * Copied from config.autostart in onCaptions and reported in the loaded event.
     */
    public boolean autoPlay = false;
    /**
     * Set by onSearch and onWrite, and cleared by onEdit, onLoad and reset; onChange, onTransfer
     * and onJoin do nothing while it is false.
     */
    public boolean started = false;
    /**
     * True only after onSearch has sent the loaded event; while it is false, the handlers queue
     * themselves instead of calling into the session.
     */
    public boolean ready = false;
    // 1 before start, 2 started, 3 first quartile, 4 midpoint, 5 third quartile
    public int quartile = 1;
    /**
     * Player volume from 0 to 1, set by onChange from a 0 to 100 level and restored to 1 by reset.
     */
    public float volume = 1;
    /**
     * Taken from config.mute at setup and from MuteCommand later; while it is set, 0 is reported
     * in place of volume.
     */
    public boolean muted = false;
    /**
     * Track selection from an advertising config of level 1. Its enabled flag gates everything,
     * and its values list is the allowlist of vendor keys.
     */
    public TrackSelection adConfig;
    /**
     * Set by each onSearch from whether the impression carries verifications; reset does not clear
     * it.
     */
    public boolean hasVendors = false;
    /**
     * Script text read from resources; null or empty disables measurement, and onCaptions retries
     * the read.
     */
    public String omSdkScript;
    // reason code reported for verification URLs when no ad session can be created
    public int clearReason = 1;

    /**
     * Registers this object for the six ad events, volume and mute, fullscreen, setup and the
     * destroy lifecycle, then loads the script and builds partner. A failed script read is only
     * logged: omSdkScript stays null and clearReason becomes 3, so later vendor URLs are reported
     * with that code.
     */
    public OmidVideoAdTracker(View view,
            String versionName,
            Context context, PlayerEventDispatcher playerEvents,
            TransferEventDispatcher volumeEvents,
            StatusEventDispatcher fullscreenEvents,
            SessionEventDispatcher setupEvents,
            ErrorReporter errorReporter,
            LifecycleEventDispatcher lifecycleEvents,
            ro pendingActions,
            AdsSettings adTracker) {
        adView = view;
        this.context = context;
        this.playerEvents = playerEvents;
        this.adTracker = adTracker;
        playerEvents.addListener(player.events.AdEvent2.AD_PLAY, this);
        playerEvents.addListener(player.events.AdEvent2.AD_PAUSE, this);
        playerEvents.addListener(player.events.AdEvent2.AD_CLICK, this);
        playerEvents.addListener(player.events.AdEvent2.AD_IMPRESSION, this);
        playerEvents.addListener(player.events.AdEvent2.AD_TIME, this);
        playerEvents.addListener(player.events.AdEvent2.AD_COMPLETE, this);
        this.volumeEvents = volumeEvents;
        volumeEvents.addListener(player.events.VolumeEvent.VOLUME, this);
        volumeEvents.addListener(player.events.VolumeEvent.MUTE, this);
        this.fullscreenEvents = fullscreenEvents;
        fullscreenEvents.addListener(player.events.FullscreenEvent.FULLSCREEN, this);
        this.setupEvents = setupEvents;
        setupEvents.addListener(player.events.SetupEvent.SETUP, this);
        this.errorReporter = errorReporter;
        lifecycleEvents.addObserver(LifecycleEvent.ON_DESTROY, this);
        this.pendingActions = pendingActions;

        try {
            omSdkScript = OmSdkScriptReader.read(this.context.getResources());
        } catch (Exception e) {
            e.printStackTrace();
            clearReason = 3;
        }

        com.iab.omid.library.jwplayer.a_2.a(this.context);
        // String.valueOf turns a null versionName into the text null, which gives android-null
        // rather than an exception.
        String partnerVersion = "android-".concat(String.valueOf(versionName));
        if (TextUtils.isEmpty("Jwplayer")) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(partnerVersion)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        // The name and version checks above must pass first; otherwise construction stops with
        // IllegalArgumentException.
        partner = new com.iab.omid.library.jwplayer.b.j_2("Jwplayer", partnerVersion);
    }

    /**
     * Runs for each setup. It reloads the script if an earlier read failed, resets all per-ad
     * state, then takes mute, autostart and the track selection from the new config.
     */
    @Override
    public final void onCaptions(CaptionsEvent captionsEvent) {
        PlayerConfig config = captionsEvent.config;

        // re-load code if failed last time
        if (omSdkScript == null || omSdkScript.isEmpty()) {
            try {
                omSdkScript = OmSdkScriptReader.read(context.getResources());
            } catch (Exception e) {
                e.printStackTrace();
                clearReason = 3;
            }
        }

        // reset runs after the reload so that clearReason is computed from the script state just
        // obtained: 1 if a script is present, 3 if not.
        reset();

        // A null Boolean in the config counts as false; unboxing it without the null check would
        // throw NullPointerException.
        muted = null != config.mute ? config.mute : false;
        autoPlay = null != config.autostart ? config.autostart : false;
        BaseConfig base = config.advertising;
        // Only an advertising config of level 1 is cast to FullConfig. Any other level leaves
        // adConfig null from reset, so canStartSession stays false and every handler returns at
        // once.
        if (null != base && base.level == 1) {
            FullConfig fullConfig = (FullConfig) base;
            adConfig = fullConfig.trackSelection;
        }
    }

    /**
     * reset must run first, while the session objects and pendingActions can still be reached.
     * Each dispatcher has its listeners removed before its field is nulled, using the same keys
     * the constructor registered.
     */
    @Override
    public final void onDestroy() {
        reset();
        adView = null;
        context = null;
        playerEvents.removeListener(player.events.AdEvent2.AD_PLAY, this);
        playerEvents.removeListener(player.events.AdEvent2.AD_PAUSE, this);
        playerEvents.removeListener(player.events.AdEvent2.AD_CLICK, this);
        playerEvents.removeListener(player.events.AdEvent2.AD_IMPRESSION, this);
        playerEvents.removeListener(player.events.AdEvent2.AD_TIME, this);
        playerEvents.removeListener(player.events.AdEvent2.AD_COMPLETE, this);
        playerEvents = null;
        volumeEvents.removeListener(player.events.VolumeEvent.VOLUME, this);
        volumeEvents.removeListener(player.events.VolumeEvent.MUTE, this);
        volumeEvents = null;
        fullscreenEvents.removeListener(player.events.FullscreenEvent.FULLSCREEN, this);
        fullscreenEvents = null;
        setupEvents.removeListener(player.events.SetupEvent.SETUP, this);
        setupEvents = null;

        errorReporter = null;
    }

    /**
     * Builds the measurement session for one ad impression; this is the only place where ready
     * becomes true.
     */
    @Override
    public final void onSearch(ImpressionEvent adEvent) {
        // started is set even when nothing is measured, so volume, mute and fullscreen commands
        // pass their started check once a session exists.
        started = true;
        List<Descriptor> vendors = adEvent.verifications;
        // With no verifications, hasVendors becomes false and canStartSession rejects every later
        // handler until the next impression that has vendors.
        hasVendors = vendors != null && !vendors.isEmpty();
        if (!hasVendors)
            return;
        // When measurement is switched off or the script is missing, every URL of every vendor is
        // reported with clearReason and no session is built; for example, a missing script after
        // reset gives code 3.
        if (!(adConfig != null && adConfig.enabled) || omSdkScript == null || omSdkScript.isEmpty()) {
            for (Descriptor vendor : vendors) {
                for (String url : vendor.values) {
                    errorReporter.clearWithReason(clearReason, url);
                }
            }
            return;
        }

        // An allowlist that is null or empty admits every vendor; otherwise only vendors whose key
        // is listed are admitted.
        List<String> allowed = adConfig.values;
        boolean all = allowed == null || allowed.isEmpty();
        Descriptor descriptor;
        URL url;
        String verificationParameters;
        String vendorKey;
        ArrayList<com.iab.omid.library.jwplayer.b.l_2> scriptResources = new ArrayList<>();
        // Walks the vendors from last to first, so scriptResources holds them in the reverse of
        // the impression's order.
        for (int i = vendors.size() - 1; i >= 0; i--) {
            descriptor = vendors.get(i);
            // A vendor that is not allowed has each of its URLs reported with code 1 and is
            // skipped.
            if (!all && !allowed.contains(descriptor.key)) {
                for (String u : descriptor.values) {
                    errorReporter.clearWithReason(1, u);
                }
                continue;
            }
            try {
                // descriptor.type holds the script location; if it is malformed, the vendor's URLs
                // are reported with code 3 and the vendor is skipped.
                url = new URL(descriptor.type);
            } catch (MalformedURLException e) {
                for (String u : descriptor.values) {
                    errorReporter.clearWithReason(3, u);
                }
                continue;
            }
            verificationParameters = descriptor.summary;
            // Without verification parameters, the resource is added with only its URL and no
            // vendor key.
            if (verificationParameters == null || verificationParameters.isEmpty()) {
                scriptResources.add(new com.iab.omid.library.jwplayer.b.l_2(null, url, null));
                continue;
            }
            vendorKey = descriptor.key;
            if (TextUtils.isEmpty(vendorKey)) {
                throw new IllegalArgumentException("VendorKey is null or empty");
            }
            if (TextUtils.isEmpty(verificationParameters)) {
                throw new IllegalArgumentException("VerificationParameters is null or empty");
            }
            scriptResources.add(new com.iab.omid.library.jwplayer.b.l_2(vendorKey, url, verificationParameters));
        }

        // configure the OM SDK for a native video ad session
        com.iab.omid.library.jwplayer.b.f_2 creativeType = com.iab.omid.library.jwplayer.b.f_2.VIDEO;
        com.iab.omid.library.jwplayer.b.h_2 impressionType = com.iab.omid.library.jwplayer.b.h_2.VIEWABLE;
        i_2 owner = i_2.NATIVE;
        if (creativeType == null) {
            throw new IllegalArgumentException("CreativeType is null");
        }
        if (impressionType == null) {
            throw new IllegalArgumentException("ImpressionType is null");
        }
        if (owner == null) {
            throw new IllegalArgumentException("Impression owner is null");
        }
        if (owner == i_2.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (creativeType == com.iab.omid.library.jwplayer.b.f_2.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == com.iab.omid.library.jwplayer.b.h_2.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        com.iab.omid.library.jwplayer.b.c_2 adSessionConfig = new com.iab.omid.library.jwplayer.b.c_2(
                creativeType, impressionType, owner, owner);

        if (this.partner == null) {
            throw new IllegalArgumentException("Partner is null");
        }
        if (omSdkScript == null) {
            throw new IllegalArgumentException("OM SDK JS script content is null");
        }
        com.iab.omid.library.jwplayer.b.d_2 adSessionContext = new com.iab.omid.library.jwplayer.b.d_2(
                this.partner,
                null,
                omSdkScript,
                scriptResources,
                null,
                null,
                com.iab.omid.library.jwplayer.b.e_2.NATIVE);
        if (!com.iab.omid.library.jwplayer.a_2.a()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        // initialize an ad session
        com.iab.omid.library.jwplayer.b.m_2 session = new com.iab.omid.library.jwplayer.b.m_2(adSessionConfig,
                adSessionContext);
        // adSession is stored before the media and ad event objects are built, because the ad
        // event block reads it back from the field.
        adSession = session;
        // create media event to track
        if (owner != session.a.b) {
            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
        }
        if (session.e) {
            throw new IllegalStateException("AdSession is started");
        }
        if (session.f) {
            throw new IllegalStateException("AdSession is finished");
        }
        if (session.d.c != null) {
            throw new IllegalStateException("MediaEvents already exists for AdSession");
        }
        com.iab.omid.library.jwplayer.b.a.b_2 media = new com.iab.omid.library.jwplayer.b.a.b_2(session);
        // The new object is stored on the session as well as in mediaEvents, so a second creation
        // for the same session is rejected by the check above.
        session.d.c = media;
        mediaEvents = media;
        // create ad event to track
        com.iab.omid.library.jwplayer.b.m_2 eventSession = adSession;
        if (eventSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        if (eventSession.d.b != null) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        }
        if (eventSession.f) {
            throw new IllegalStateException("AdSession is finished");
        }
        com.iab.omid.library.jwplayer.b.a_2 events = new com.iab.omid.library.jwplayer.b.a_2(eventSession);
        // Stored on the session as well as in adEvents, so the existence check above rejects a
        // second one for this session.
        eventSession.d.b = events;
        adEvents = events;
        // register the ad view
        adSession.a(adView);

        // any friendly obstruction configured in the ads settings fails with a NullPointerException
        Iterator<?> obstructionIterator = ((AdsSettings) adTracker).friendlyObstructions.iterator();
        if (obstructionIterator.hasNext()) {
            obstructionIterator.next();
            throw new NullPointerException();
        }

        // gather the ad view and all its descendants as friendly obstructions
        ArrayList<View> obstructions = new ArrayList<>();
        ArrayList<View> viewQueue = new ArrayList<>();
        viewQueue.add(adView);
        while (!viewQueue.isEmpty()) {
            // remove(0) makes the queue first-in first-out, so views are visited breadth-first:
            // adView, then its children in index order, then the grandchildren.
            View nextView = viewQueue.remove(0);
            obstructions.add(nextView);

            // Views that are not groups are recorded but have nothing to expand.
            if (!(nextView instanceof ViewGroup)) {
                continue;
            }

            ViewGroup viewGroup = (ViewGroup) nextView;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                viewQueue.add(child);
            }
        }
        for (View obstruction : obstructions) {
            // Every gathered view, adView included, is registered with the purpose VIDEO_CONTROLS
            // and the reason text Player Controls.
            adSession.a(obstruction, com.iab.omid.library.jwplayer.b.g.VIDEO_CONTROLS, "Player Controls");
        }

        adSession.a();
        // send the loaded event
        int pos = adEvent.position;
        // A present skipOffset marks the ad as skippable: 5 becomes 5.0f with the flag true, while
        // null sends false and no offset. Both branches map adEvent.position through
        // PositionConverter and stop with IllegalArgumentException if it returns null.
        Integer maxduration = adEvent.skipOffset;
        com.iab.omid.library.jwplayer.b.a.e_2 loaded;
        if (maxduration != null) {
            float skipOffset = maxduration;
            com.iab.omid.library.jwplayer.b.a.d_2 position = PositionConverter.toPosition(pos);
            if (position == null) {
                throw new IllegalArgumentException("Position is null");
            }
            loaded = new com.iab.omid.library.jwplayer.b.a.e_2(true, skipOffset, autoPlay, position);
        } else {
            com.iab.omid.library.jwplayer.b.a.d_2 position = PositionConverter.toPosition(pos);
            if (position == null) {
                throw new IllegalArgumentException("Position is null");
            }
            loaded = new com.iab.omid.library.jwplayer.b.a.e_2(false, null, autoPlay, position);
        }
        com.iab.omid.library.jwplayer.b.a_2 loadedEvents = adEvents;
        com.iab.omid.library.jwplayer.e.c_2.a(loadedEvents.a);
        com.iab.omid.library.jwplayer.e.c_2.b(loadedEvents.a);
        com.iab.omid.library.jwplayer.b.m_2 loadedSession = loadedEvents.a;
        JSONObject properties = loaded.a();
        if (loadedSession.i) {
            throw new IllegalStateException("Loaded event can only be sent once");
        }
        // Setting i after the send makes any later attempt on the same session hit the exception
        // above.
        com.iab.omid.library.jwplayer.c.e_2.a().a(loadedSession.d.a.get(), "publishLoadedEvent",
                new Object[]{properties});
        loadedSession.i = true;

        List<Runnable> actions = (List<Runnable>) this.pendingActions.b;
        // ready is set before the replay, so each replayed handler passes its own ready check and
        // runs instead of queueing itself again. The calls run in the order they were queued, and
        // the list is then cleared.
        ready = true;
        for (Runnable action : actions) {
            action.run();
        }
        actions.clear();
    }

    /**
     * Converts the 0 to 100 level into 0 to 1: a level of 50 stores 0.5 and reports 0.5, or 0
     * while muted. A queued copy captures its event, so a replay reports the level as it was when
     * received.
     */
    @Override
    public final void onChange(VolumeLevelCommand volumeEvent) {
        if (!canStartSession() || !started)
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onChange(volumeEvent));
            return;
        }
        float newVolume = volumeEvent.volume / 100.0f;
        this.volume = newVolume;
        mediaEvents.a(muted ? 0.0f : newVolume);
    }

    /**
     * Sends a click user interaction; unlike the volume, mute and fullscreen handlers, it does not
     * check started.
     */
    @Override
    public final void onFocus(ProgressEvent progressEvent) {
        if (!canStartSession())
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onFocus(progressEvent));
            return;
        }
        com.iab.omid.library.jwplayer.b.a.b_2 events = mediaEvents;
        com.iab.omid.library.jwplayer.b.a.a_2 interactionType = com.iab.omid.library.jwplayer.b.a.a_2.CLICK;
        if (interactionType == null) {
            throw new IllegalArgumentException("InteractionType is null");
        }
        com.iab.omid.library.jwplayer.e.c_2.a(events.a);
        JSONObject object = new JSONObject();
        com.iab.omid.library.jwplayer.e.b_2.a(object, "interactionType", interactionType);
        com.iab.omid.library.jwplayer.c.e_2.a().a(events.a.d.a.get(), "adUserInteraction", object);
    }

    /**
     * Sends resume only when the play event's oldState equals 4; any other previous state sends
     * nothing.
     */
    @Override
    public final void onEnter(PlayEvent playEvent) {
        if (!canStartSession())
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onEnter(playEvent));
            return;
        }
        if (playEvent.oldState == 4) {
            com.iab.omid.library.jwplayer.b.a.b_2 events = mediaEvents;
            com.iab.omid.library.jwplayer.e.c_2.a(events.a);
            com.iab.omid.library.jwplayer.c.e_2.a().a(events.a.d.a.get(), "resume", (JSONObject) null);
        }
    }

    /**
     * Sends pause to the session on every call made while ready.
     */
    @Override
    public final void onInsert(ResumeEvent resumeEvent) {
        if (!canStartSession())
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onInsert(resumeEvent));
            return;
        }
        com.iab.omid.library.jwplayer.b.a.b_2 events = mediaEvents;
        com.iab.omid.library.jwplayer.e.c_2.a(events.a);
        com.iab.omid.library.jwplayer.c.e_2.a().a(events.a.d.a.get(), "pause", (JSONObject) null);
    }

    /**
     * Maps position over duration to a quartile step and sends only forward moves. For example,
     * position 30 of duration 100 gives progress 0.3, which falls in the 0.25 to 0.5 band, so
     * nextQuartile is 3 and firstQuartile is sent if quartile was 2.
     */
    @Override
    public final void onWrite(TimeEvent timeEvent) {
        started = true;
        if (!canStartSession())
            return;
        double duration = timeEvent.duration;
        // A zero duration would divide to infinity or NaN, so such time events are ignored.
        if (duration == 0.0)
            return;
        double progress = timeEvent.position / duration;
        int nextQuartile;
        // The bands are: negative progress is 1, below 0.25 is 2, below 0.5 is 3, below 0.75 is 4,
        // and anything else is 5. A progress within 0.000001 under a boundary already counts as
        // past it.
        if (0 - progress > 0.000001)
            nextQuartile = 1;
        else if (0.25 - progress > 0.000001)
            nextQuartile = 2;
        else if (0.5 - progress > 0.000001)
            nextQuartile = 3;
        else if (0.75 - progress > 0.000001)
            nextQuartile = 4;
        else
            nextQuartile = 5;

        // Repeated or backward positions return here, so each step is sent at most once per
        // session and only real changes are queued before ready.
        if (nextQuartile == this.quartile || nextQuartile <= this.quartile)
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onWrite(timeEvent));
            return;
        }

        // Each call sends the event for the band it lands in and nothing else, and quartile then
        // jumps to that band; a first time event at 0.6 sends midpoint alone.
        switch (nextQuartile) {
            case 2: {
                // impression, then start
                com.iab.omid.library.jwplayer.b.a_2 events = adEvents;
                com.iab.omid.library.jwplayer.b.m_2 session = events.a;
                if (session.f) {
                    throw new IllegalStateException("AdSession is finished");
                }
                com.iab.omid.library.jwplayer.e.c_2.b(session);
                com.iab.omid.library.jwplayer.b.m_2 startSession = events.a;
                // Any exception from the call inside is swallowed, so the impression and start
                // still reach their own checks.
                if (!(startSession.e && !startSession.f)) {
                    try {
                        startSession.a();
                    } catch (Exception ignored) {
                    }
                }
                com.iab.omid.library.jwplayer.b.m_2 impressionSession = events.a;
                if (impressionSession.e && !impressionSession.f) {
                    if (impressionSession.h) {
                        throw new IllegalStateException("Impression event can only be sent once");
                    }
                    com.iab.omid.library.jwplayer.c.e_2.a()
                            .a(impressionSession.d.a.get(), "publishImpressionEvent", new Object[0]);
                    // Setting h after the send makes a repeat on this session throw.
                    impressionSession.h = true;
                }
                com.iab.omid.library.jwplayer.b.a.b_2 media = mediaEvents;
                float mediaDuration = (float) duration;
                float mediaVolume = muted ? 0.0f : volume;
                // start requires a duration above 0 and a player volume from 0 to 1. The volume
                // is 0 while muted, otherwise it comes from the last onChange and is 1 after reset.
                if (mediaDuration <= 0.0F) {
                    throw new IllegalArgumentException("Invalid Media duration");
                }
                if (mediaVolume < 0.0F || mediaVolume > 1.0F) {
                    throw new IllegalArgumentException("Invalid Media volume");
                }
                com.iab.omid.library.jwplayer.e.c_2.a(media.a);
                JSONObject object = new JSONObject();
                com.iab.omid.library.jwplayer.e.b_2.a(object, "duration", Float.valueOf(mediaDuration));
                com.iab.omid.library.jwplayer.e.b_2.a(object, "mediaPlayerVolume", Float.valueOf(mediaVolume));
                com.iab.omid.library.jwplayer.e.b_2.a(object, "deviceVolume",
                        Float.valueOf(com.iab.omid.library.jwplayer.c.f_2.a().a));
                com.iab.omid.library.jwplayer.c.e_2.a().a(media.a.d.a.get(), "start", object);
                break;
            }
            case 3: {
                com.iab.omid.library.jwplayer.b.a.b_2 media = mediaEvents;
                com.iab.omid.library.jwplayer.e.c_2.a(media.a);
                com.iab.omid.library.jwplayer.c.e_2.a().a(media.a.d.a.get(), "firstQuartile", (JSONObject) null);
                break;
            }
            case 4: {
                com.iab.omid.library.jwplayer.b.a.b_2 media = mediaEvents;
                com.iab.omid.library.jwplayer.e.c_2.a(media.a);
                com.iab.omid.library.jwplayer.c.e_2.a().a(media.a.d.a.get(), "midpoint", (JSONObject) null);
                break;
            }
            case 5: {
                com.iab.omid.library.jwplayer.b.a.b_2 media = mediaEvents;
                com.iab.omid.library.jwplayer.e.c_2.a(media.a);
                com.iab.omid.library.jwplayer.c.e_2.a().a(media.a.d.a.get(), "thirdQuartile", (JSONObject) null);
                break;
            }
            default:
                break;
        }
        // quartile advances only after the event is sent, so an exception in the switch leaves it
        // unchanged for the next time event.
        this.quartile = nextQuartile;
    }

    /**
     * Ends the session without a complete event and restores quartile, started and ready. started
     * is cleared first, so volume, mute and fullscreen commands are dropped even when no session
     * is measured.
     */
    @Override
    public final void onEdit(CreativeEvent creativeEvent) {
        started = false;
        if (!canStartSession())
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onEdit(creativeEvent));
            return;
        }
        mediaEvents.a();
        adSession.b();
        adSession = null;
        quartile = 1;
        started = false;
        ready = false;
    }

    /**
     * Sends complete, then drops the session the same way onEdit does, so the next impression
     * builds a new session in onSearch and queuing resumes until its loaded event.
     */
    @Override
    public final void onLoad(CompleteEvent completeEvent) {
        started = false;
        if (!canStartSession())
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onLoad(completeEvent));
            return;
        }
        com.iab.omid.library.jwplayer.b.a.b_2 events = mediaEvents;
        com.iab.omid.library.jwplayer.e.c_2.a(events.a);
        com.iab.omid.library.jwplayer.c.e_2.a().a(events.a.d.a.get(), "complete", (JSONObject) null);
        adSession.b();
        adSession = null;
        quartile = 1;
        started = false;
        ready = false;
    }

    /**
     * Stores the mute flag and reports 0 when muted, or the stored volume otherwise; unmuting
     * therefore restores the level last set by onChange, which is 1 after reset.
     */
    @Override
    public final void onTransfer(MuteCommand muteEvent) {
        if (!canStartSession() || !started)
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onTransfer(muteEvent));
            return;
        }
        boolean muted = muteEvent.mute;
        this.muted = muted;
        mediaEvents.a(muted ? 0.0f : volume);
    }

    /**
     * Reports the FULLSCREEN or NORMAL player state according to the command's fullscreen flag.
     */
    @Override
    public final void onJoin(FullscreenCommand fullscreenCommand) {
        if (!canStartSession() || !started)
            return;
        if (!ready) {
            // callback after ready
            ((List<Runnable>) pendingActions.b).add(() -> onJoin(fullscreenCommand));
            return;
        }
        com.iab.omid.library.jwplayer.b.a.b_2 events = mediaEvents;
        com.iab.omid.library.jwplayer.b.a.c_2 playerState = fullscreenCommand.fullscreen
                ? com.iab.omid.library.jwplayer.b.a.c_2.FULLSCREEN
                : com.iab.omid.library.jwplayer.b.a.c_2.NORMAL;
        if (playerState == null) {
            throw new IllegalArgumentException("PlayerState is null");
        }
        com.iab.omid.library.jwplayer.e.c_2.a(events.a);
        JSONObject object = new JSONObject();
        com.iab.omid.library.jwplayer.e.b_2.a(object, "state", playerState);
        com.iab.omid.library.jwplayer.c.e_2.a().a(events.a.d.a.get(), "playerStateChange", object);
    }

    /**
     * Tears down a live session and clears the three session fields only when adSession is set,
     * then restores the defaults: quartile 1, volume 1, unmuted, no adConfig, autoplay off, and
     * clearReason 1 with a usable script or 3 without. Pending calls are discarded, so events
     * queued for an ad that never loaded are not replayed against the next one.
     */
    public final void reset() {
        if (adSession != null) {
            mediaEvents.a();
            adSession.b();
            adSession = null;
            mediaEvents = null;
            adEvents = null;
        }
        quartile = 1;
        started = false;
        ready = false;
        volume = 1.0f;
        muted = false;
        adConfig = null;
        clearReason = omSdkScript != null && !omSdkScript.isEmpty() ? 1 : 3;
        autoPlay = false;
        ((List<Runnable>) pendingActions.b).clear();
    }

    /**
     * True only when the last impression had vendors, the script is non-empty and adConfig is
     * enabled. It does not look at adSession; the ready flag covers that.
     */
    public final boolean canStartSession() {
        return hasVendors && omSdkScript != null && !omSdkScript.isEmpty() && adConfig != null && adConfig.enabled;
    }
}
