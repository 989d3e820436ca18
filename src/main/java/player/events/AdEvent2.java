/*
 * Enumerates 22 ad and pre-play events, and each constant stores a name string and a Listener
 * subtype that the PlayerEvent getters return, so callers can handle this enum like the other
 * event enums.
 */
package player.events;

import events.Listener;

import listeners.ArticleSelectionListener;
import listeners.EnterListener;
import listeners.EditListener;
import listeners.ExpandListener;
import listeners.FlipListener;
import listeners.FocusListener;
import listeners.InsertListener;
import listeners.LoadListener;
import listeners.LoadedListener;
import listeners.OpenListener;
import listeners.PageChangeListener;
import listeners.ReleaseListener;
import listeners.RefreshedListener;
import listeners.RestartListener;
import listeners.SearchListener;
import listeners.StartListener;
import listeners.StopListener;
import listeners.TapListener;
import listeners.UpListener;
import listeners.WriteListener;
import listeners.YesListener;
import listeners.ZoomListener;

public enum AdEvent2 implements PlayerEvent {
    AD_BREAK_START(PageChangeListener.class, "adBreakStart"),
    AD_BREAK_END(ArticleSelectionListener.class, "adBreakEnd"),
    AD_BREAK_IGNORED(StartListener.class, "adBreakIgnored"),
    AD_CLICK(LoadListener.class, "adClick"),
    AD_COMPANIONS(StopListener.class, "adCompanions"),
    AD_COMPLETE(FocusListener.class, "adComplete"),
    AD_ERROR(RestartListener.class, "adError"),
    AD_WARNING(ReleaseListener.class, "adWarning"),
    AD_IMPRESSION(SearchListener.class, "adImpression"),
    AD_LOADED(LoadedListener.class, "adLoaded"),
    AD_LOADED_XML(OpenListener.class, "adLoadedXML"),
    AD_META(TapListener.class, "adMeta"),
    AD_PAUSE(InsertListener.class, "adPause"),
    AD_PLAY(EnterListener.class, "adPlay"),
    AD_REQUEST(YesListener.class, "adRequest"),
    AD_SCHEDULE(ExpandListener.class, "adSchedule"),
    AD_SKIPPED(EditListener.class, "adSkipped"),
    AD_STARTED(UpListener.class, "adStarted"),
    AD_TIME(WriteListener.class, "adTime"),
    /**
     * BEFORE_PLAY and BEFORE_COMPLETE are the only constants here whose names lack the ad prefix.
     */
    BEFORE_PLAY(RefreshedListener.class, "beforePlay"),
    BEFORE_COMPLETE(FlipListener.class, "beforeComplete"),
    AD_VIEWABLE_IMPRESSION(ZoomListener.class, "adViewableImpression"),
    ;

    /**
     * getEventName returns this value, but the field is also public final, so both routes read the
     * same value.
     */
    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class parameter is stored into a Class<? extends Listener> field without a check, so
     * each constant must pass a Listener subtype for getEventClass to keep its declared type.
     */
    AdEvent2(Class c,String eventName){
        this.eventName = eventName;
        this.eventClass = c;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }

    @Override
    public final Class<? extends Listener> getEventClass() {
        return eventClass;
    }
}
