/*
 * Gates player events during ad breaks. At construction it subscribes itself to playlist-item
 * events and to ad-break start and end events, and those callbacks raise or clear the inAdBreak
 * flag. While the flag is set, only events listed in allowedEvents reach the subclass's
 * handleEvent, and all others are discarded. Outside a break every event passes through.
 */
package app.events;

import android.os.Handler;

import parser.ParsedEvent;

import player.events.AdEvent2;
import player.events.PlayerEvent;
import player.events.PlaylistEvent;

import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdBreakStartEvent;
import events.Listener;

import listeners.ArticleSelectionListener;
import listeners.PageChangeListener;
import listeners.ResultListener;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Distribue les evenements du lecteur; pendant une pause publicitaire,
 * seuls les evenements permis sont transmis
 */
public abstract class FilteredEventDispatcher<T extends Enum<T> & PlayerEvent> extends EventDispatcher<T>
		implements ArticleSelectionListener, PageChangeListener, ResultListener
{
	public final List<T> allowedEvents;
	/**
	 * Set by onPageChanged and cleared by onArticleSelected and onResult. It is read on every
	 * dispatch.
	 */
	public boolean inAdBreak;

	public FilteredEventDispatcher(Handler handler, FileEventDispatcher fileEventDispatcher, PlayerEventDispatcher adEventDispatcher, T[] allowedEvents)
	{
		super(handler);
		// Arrays.asList gives a fixed-size list over the given array, so allowedEvents cannot grow
		// after construction.
		this.allowedEvents = Arrays.asList(allowedEvents);
		fileEventDispatcher.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
		adEventDispatcher.addListener(AdEvent2.AD_BREAK_START, this);
		adEventDispatcher.addListener(AdEvent2.AD_BREAK_END, this);
	}

	@Override
	public final void onResult(AdBreakEvent event)
	{
		inAdBreak = false;
	}

	@Override
	public final void dispatchToListeners(T event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		boolean eventAllowed = allowedEvents.contains(event);

		if (inAdBreak && !eventAllowed)
			return;

		handleEvent(event, listeners, parsedEvent);
	}

	public abstract void handleEvent(T event, Set<Listener> listeners, ParsedEvent parsedEvent);

	@Override
	public final void onPageChanged(AdBreakStartEvent event)
	{
		// The flag is raised only when the start event's type equals 3. Any other type clears it,
		// even in the middle of a break.
		inAdBreak = event.type == 3;
	}

	@Override
	public final void onArticleSelected(AdBreakEndEvent event)
	{
		inAdBreak = false;
	}
}
