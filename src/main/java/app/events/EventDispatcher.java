/*
 * Provides a base that keeps one listener set per enum ordinal and posts events to those listeners
 * through an Android Handler. addListener and removeListener check each listener against the
 * interface returned by the event's getEventClass before touching the set. postEvent looks up the
 * set by ordinal and wraps the event, the set and the payload in a TaskRunnable that it posts to
 * the handler. Subclasses supply dispatchToListeners, which maps each ordinal to a callback.
 */
package app.events;

import android.os.Handler;

import app.ui.cards.TaskRunnable;

import events.Listener;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import player.events.PlayerEvent;

import parser.ParsedEvent;

public abstract class EventDispatcher<T extends Enum<T> & PlayerEvent> implements EnumEventType<T> {

    public final Handler handler;
    /**
     * Keys are enum ordinals, not the constants themselves. Each set is a CopyOnWriteArraySet, so
     * a loop over a set walks a snapshot: listeners added or removed during dispatch do not
     * disturb that loop, and adding the same listener twice keeps only one entry.
     */
    public final HashMap<Integer, Set<Listener>> listenersByType = new HashMap<>();

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }

    public abstract void dispatchToListeners(T event, Set<Listener> listeners, ParsedEvent parsedEvent);

    private void ensureListenerSet(int ordinal) {
        Set<Listener> listeners = listenersByType.get(ordinal);
        if (listeners == null) {
            listenersByType.put(ordinal, new CopyOnWriteArraySet<>());
        }
    }

    /**
     * A null listener fails isInstance and then throws NullPointerException while the message is
     * built. A listener of the wrong type gets a RuntimeException that names both simple class
     * names.
     */
    public static void checkListenerType(Enum anEnum, Listener listener) {
        PlayerEvent playerEvent = (PlayerEvent) anEnum;
        Class<?> classForEventType = playerEvent.getEventClass();
        if (!classForEventType.isInstance(listener))
            throw new RuntimeException(listener.getClass().getSimpleName() + " must implement the " + classForEventType.getSimpleName() + " interface!");
    }

    public final void postEvent(T event, ParsedEvent parsedEvent) {
        final Set<Listener> listeners = listenersByType.get(event.ordinal());
        // Nothing is posted when no listener has ever registered for this ordinal or when the set
        // has been emptied by removals.
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        // The live set is passed along rather than a copy, so listeners registered before the
        // handler runs the task are included when it iterates.
        Runnable runnable = new TaskRunnable(this, event, listeners, parsedEvent, 2);
        handler.post(runnable);
    }

    public final boolean addListener(T type, Listener listener) {
        checkListenerType(type, listener);
        int event = type.ordinal();
        // This creates the set on first use, so the requireNonNull below always passes; add
        // returns false when the listener is already present.
        ensureListenerSet(event);
        Set<Listener> listeners = listenersByType.get(event);
        Objects.requireNonNull(listeners);
        return listeners.add(listener);
    }

    public final boolean removeListener(T type, Listener listener) {
        checkListenerType(type, listener);
        int event = type.ordinal();
        // Removing from an ordinal that never had listeners still creates an empty set for it and
        // then returns false.
        ensureListenerSet(event);
        Set<Listener> listeners = listenersByType.get(event);
        Objects.requireNonNull(listeners);
        return listeners.remove(listener);
    }
}
