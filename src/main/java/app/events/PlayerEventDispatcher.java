package app.events;

import android.os.Handler;

import core.ParsedEvent;

import eventtypes.AdEvent2;

import listeners.AdStatusListener;
import listeners.ArticleSelectionListener;
import listeners.EnterListener;
import listeners.ExpandListener;
import listeners.FlipListener;
import listeners.FocusListener;
import listeners.InsertListener;
import listeners.LoadListener;
import listeners.LoadedListener;
import listeners.OpenListener;
import listeners.PageChangeListener;
import listeners.RefreshedListener;
import listeners.ReleaseListener;
import listeners.RestartListener;
import listeners.SearchListener;
import listeners.StartListener;
import listeners.StopListener;
import listeners.TapListener;
import listeners.UpListener;
import listeners.WriteListener;
import listeners.YesListener;
import listeners.ZoomListener;

import playerevents.AdBreakEndEvent;
import playerevents.AdBreakEndEvent2;
import playerevents.AdBreakSkipEvent;
import playerevents.AdBreakStartEvent;
import playerevents.AdBreaksEvent;
import playerevents.AdScheduleEvent;
import playerevents.AdStatusEvent;
import playerevents.ClickEvent;
import playerevents.CompanionEvent;
import playerevents.CompleteEvent;
import playerevents.ErrorEvent;
import playerevents.ImpressionEvent;
import playerevents.Listener;
import playerevents.LoadEvent;
import playerevents.LoadStartEvent;
import playerevents.PlayEvent;
import playerevents.ProgressEvent;
import playerevents.ResumeEvent;
import playerevents.SearchEvent;
import playerevents.SkipEvent;
import playerevents.TimeEvent;
import playerevents.VastEvent;
import playerevents.VmapErrorEvent;

import java.util.Set;

/**
 * Distribue les evenements de type AdEvent2 a leurs auditeurs
 */
public final class PlayerEventDispatcher extends EventDispatcher<AdEvent2>
{
	public PlayerEventDispatcher(Handler handler)
	{
		super(handler);
	}

	/**
	 * Each case casts both the parsed event and every listener to the types for that ordinal, so
	 * registering a listener under the wrong event throws ClassCastException here.
	 */
	@Override
	public void dispatchToListeners(AdEvent2 event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		// le rang de l'evenement dans son enumeration choisit les auditeurs
		switch (event.ordinal())
		{
			case 0:
				AdBreakStartEvent adBreakStartEvent = ((AdBreakStartEvent) parsedEvent);
				for (Listener listener : listeners)
					((PageChangeListener) listener).onPageChanged(adBreakStartEvent);
				break;
			case 1:
				AdBreakEndEvent adBreakEndEvent = ((AdBreakEndEvent) parsedEvent);
				for (Listener listener : listeners)
					((ArticleSelectionListener) listener).onArticleSelected(adBreakEndEvent);
				break;
			// Several cases cast the parsed event without using it, yet the cast still fails if
			// the payload type does not match.
			case 2:
				ErrorEvent errorEvent = ((ErrorEvent) parsedEvent);
				for (Listener listener : listeners)
					((RestartListener) listener).onRestart();
				break;
			case 3:
				VmapErrorEvent vmapErrorEvent = ((VmapErrorEvent) parsedEvent);
				for (Listener listener : listeners)
					((ReleaseListener) listener).onRelease(vmapErrorEvent);
				break;
			case 4:
				ImpressionEvent impressionEvent = ((ImpressionEvent) parsedEvent);
				for (Listener listener : listeners)
					((UpListener) listener).onUp();
				break;
			case 5:
				ClickEvent clickEvent = ((ClickEvent) parsedEvent);
				for (Listener listener : listeners)
					((YesListener) listener).onYes(clickEvent);
				break;
			case 6:
				TimeEvent timeEvent = ((TimeEvent) parsedEvent);
				for (Listener listener : listeners)
					((WriteListener) listener).onWrite();
				break;
			case 7:
				PlayEvent playEvent = ((PlayEvent) parsedEvent);
				for (Listener listener : listeners)
					((EnterListener) listener).onEnter();
				break;
			case 8:
				AdBreaksEvent adBreaksEvent = ((AdBreaksEvent) parsedEvent);
				for (Listener listener : listeners)
					((ExpandListener) listener).onExpand(adBreaksEvent);
				break;
			case 11:
				AdBreakEndEvent2 adBreakEndEvent2 = ((AdBreakEndEvent2) parsedEvent);
				for (Listener listener : listeners)
					((LoadedListener) listener).onLoaded(adBreakEndEvent2);
				break;
			case 12:
				VastEvent vastEvent = ((VastEvent) parsedEvent);
				for (Listener listener : listeners)
					((OpenListener) listener).onOpen(vastEvent);
				break;
			case 9:
				AdBreakSkipEvent adBreakSkipEvent = ((AdBreakSkipEvent) parsedEvent);
				for (Listener listener : listeners)
					((TapListener) listener).onTap();
				break;
			case 10:
				ResumeEvent resumeEvent = ((ResumeEvent) parsedEvent);
				for (Listener listener : listeners)
					((InsertListener) listener).onInsert();
				break;
			case 13:
				SearchEvent searchEvent = ((SearchEvent) parsedEvent);
				for (Listener listener : listeners)
					((SearchListener) listener).onSearch(searchEvent);
				break;
			case 14:
				LoadStartEvent loadStartEvent = ((LoadStartEvent) parsedEvent);
				for (Listener listener : listeners)
					((RefreshedListener) listener).onRefreshed();
				break;
			case 15:
				LoadEvent loadEvent = ((LoadEvent) parsedEvent);
				for (Listener listener : listeners)
					((FlipListener) listener).onFlip();
				break;
			case 16:
				CompleteEvent completeEvent = ((CompleteEvent) parsedEvent);
				for (Listener listener : listeners)
					((LoadListener) listener).onLoad(completeEvent);
				break;
			case 17:
				SkipEvent skipEvent = ((SkipEvent) parsedEvent);
				for (Listener listener : listeners)
					((StartListener) listener).onStart();
				break;
			case 18:
				CompanionEvent companionEvent = ((CompanionEvent) parsedEvent);
				for (Listener listener : listeners)
					((StopListener) listener).onStop(companionEvent);
				break;
			case 19:
				ProgressEvent progressEvent = ((ProgressEvent) parsedEvent);
				for (Listener listener : listeners)
					((FocusListener) listener).onFocus();
				break;
			case 20:
				AdScheduleEvent adScheduleEvent = ((AdScheduleEvent) parsedEvent);
				for (Listener listener : listeners)
					((ZoomListener) listener).onZoom();
				break;
			case 21:
				AdStatusEvent adStatusEvent = ((AdStatusEvent) parsedEvent);
				for (Listener listener : listeners)
					((AdStatusListener) listener).onAdStatus();
				break;
		}
	}
}
