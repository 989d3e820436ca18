package app.events;

import player.events.PlayerEvent;

/**
 * Interface marqueur parametree par un type d'evenement du lecteur
 */
public interface EnumEventType<T extends Enum<T> & PlayerEvent>
{}
