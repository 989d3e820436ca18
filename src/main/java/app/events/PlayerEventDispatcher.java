/*
 * Routes ad-related player events (AdEvent2) to listeners, one case per ordinal. Each case casts
 * parsedEvent to the payload type expected for that ordinal and casts every listener to a matching
 * listener interface. It then calls that interface's method, either with the payload or with no
 * argument. Ordinals 0 and 1 drive the ad-break flag in FilteredEventDispatcher, which registers
 * itself here for the break start and end events.
 */
package app.events;

import android.os.Handler;

import parser.ParsedEvent;

import player.events.AdEvent2;

import listeners.EditListener;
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

import events.AdBreakEndEvent;
import events.AdBreakEndEvent2;
import events.AdBreakSkipEvent;
import events.AdBreakStartEvent;
import events.AdBreaksEvent;
import events.AdScheduleEvent;
import events.CreativeEvent;
import events.ClickEvent;
import events.CompanionEvent;
import events.CompleteEvent;
import events.ErrorEvent;
import events.ImpressionEvent;
import events.Listener;
import events.LoadEvent;
import events.LoadStartEvent;
import events.PlayEvent;
import events.ProgressEvent;
import events.ResumeEvent;
import events.AdEvent;
import events.AdBreakIgnoredEvent;
import events.TimeEvent;
import events.VastEvent;
import events.VmapErrorEvent;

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
	 * All 22 ordinals from 0 to 21 have a case, and any higher ordinal is ignored. Routing depends
	 * on the declaration order of the AdEvent2 constants, so inserting or reordering a constant
	 * shifts every later case. A listener registered for an ordinal must implement that case's
	 * interface, or the cast throws ClassCastException.
	 */
	@Override
	public void dispatchToListeners(AdEvent2 event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		// le rang de l'evenement dans son enumeration choisit les auditeurs
		switch (event.ordinal())
		{
			// A FilteredEventDispatcher receives this call through its onPageChanged, which
			// decides from the start event's type whether an ad break is under way.
			case 0:
				AdBreakStartEvent adBreakStartEvent = ((AdBreakStartEvent) parsedEvent);
				for (Listener listener : listeners)
					((PageChangeListener) listener).onPageChanged(adBreakStartEvent);
				break;
			// FilteredEventDispatcher clears its ad-break flag here through onArticleSelected.
			case 1:
				AdBreakEndEvent adBreakEndEvent = ((AdBreakEndEvent) parsedEvent);
				for (Listener listener : listeners)
					((ArticleSelectionListener) listener).onArticleSelected(adBreakEndEvent);
				break;
			// Like several cases below, listeners get no argument here, but parsedEvent must still
			// be of the cast type or the cast throws.
			case 6:
				ErrorEvent errorEvent = ((ErrorEvent) parsedEvent);
				for (Listener listener : listeners)
					((RestartListener) listener).onRestart();
				break;
			case 7:
				VmapErrorEvent vmapErrorEvent = ((VmapErrorEvent) parsedEvent);
				for (Listener listener : listeners)
					((ReleaseListener) listener).onRelease();
				break;
			case 17:
				ImpressionEvent impressionEvent = ((ImpressionEvent) parsedEvent);
				for (Listener listener : listeners)
					((UpListener) listener).onUp();
				break;
			// The switch branches on the value, not on the order of the cases, so case 14
			// appearing after 17 changes nothing.
			case 14:
				ClickEvent clickEvent = ((ClickEvent) parsedEvent);
				for (Listener listener : listeners)
					((YesListener) listener).onYes();
				break;
			case 18:
				TimeEvent timeEvent = ((TimeEvent) parsedEvent);
				for (Listener listener : listeners)
					((WriteListener) listener).onWrite(timeEvent);
				break;
			case 13:
				PlayEvent playEvent = ((PlayEvent) parsedEvent);
				for (Listener listener : listeners)
					((EnterListener) listener).onEnter(playEvent);
				break;
			case 15:
				AdBreaksEvent adBreaksEvent = ((AdBreaksEvent) parsedEvent);
				for (Listener listener : listeners)
					((ExpandListener) listener).onExpand();
				break;
			case 9:
				AdBreakEndEvent2 adBreakEndEvent2 = ((AdBreakEndEvent2) parsedEvent);
				for (Listener listener : listeners)
					((LoadedListener) listener).onLoaded();
				break;
			case 10:
				VastEvent vastEvent = ((VastEvent) parsedEvent);
				for (Listener listener : listeners)
					((OpenListener) listener).onOpen();
				break;
			// The parsed payload is passed on, unlike the no-argument cases around it.
			case 11:
				AdBreakSkipEvent adBreakSkipEvent = ((AdBreakSkipEvent) parsedEvent);
				for (Listener listener : listeners)
					((TapListener) listener).onTap(adBreakSkipEvent);
				break;
			case 12:
				ResumeEvent resumeEvent = ((ResumeEvent) parsedEvent);
				for (Listener listener : listeners)
					((InsertListener) listener).onInsert(resumeEvent);
				break;
			case 8:
				AdEvent searchEvent = ((AdEvent) parsedEvent);
				for (Listener listener : listeners)
					((SearchListener) listener).onSearch(searchEvent);
				break;
			case 19:
				LoadStartEvent loadStartEvent = ((LoadStartEvent) parsedEvent);
				for (Listener listener : listeners)
					((RefreshedListener) listener).onRefreshed();
				break;
			case 20:
				LoadEvent loadEvent = ((LoadEvent) parsedEvent);
				for (Listener listener : listeners)
					((FlipListener) listener).onFlip();
				break;
			case 3:
				CompleteEvent completeEvent = ((CompleteEvent) parsedEvent);
				for (Listener listener : listeners)
					((LoadListener) listener).onLoad(completeEvent);
				break;
			case 2:
				AdBreakIgnoredEvent skipEvent = ((AdBreakIgnoredEvent) parsedEvent);
				for (Listener listener : listeners)
					((StartListener) listener).onStart();
				break;
			case 4:
				CompanionEvent companionEvent = ((CompanionEvent) parsedEvent);
				for (Listener listener : listeners)
					((StopListener) listener).onStop();
				break;
			case 5:
				ProgressEvent progressEvent = ((ProgressEvent) parsedEvent);
				for (Listener listener : listeners)
					((FocusListener) listener).onFocus(progressEvent);
				break;
			// 21 is the highest ordinal handled, so an AdEvent2 constant added after it gets no
			// listeners until a case is written.
			case 21:
				AdScheduleEvent adScheduleEvent = ((AdScheduleEvent) parsedEvent);
				for (Listener listener : listeners)
					((ZoomListener) listener).onZoom();
				break;
			case 16:
				CreativeEvent creativeEvent = ((CreativeEvent) parsedEvent);
				for (Listener listener : listeners)
					((EditListener) listener).onEdit(creativeEvent);
				break;
		}
	}
}
