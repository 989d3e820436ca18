package analytics2

import analytics.ContextPropertiesStorage
import analytics.starts
import events.Event
import events.PropertyKey

/**
 * Adds the properties of the stored context property groups that match an event's name
 * to the event, skipping properties the event already has.
 */
class EventEnricher(@JvmField val storage: ContextPropertiesStorage) : EventProcessor {
    override fun process(events: List<Event>): List<Event> = events.map { e ->
        val previousProperties = e.properties.map { PropertyKey(it.name) }

        // An event named "*" takes every stored group.
        val predicate = if (e.name == "*") {
            storage.propertyGroups.toList()
        } else {
            val condition: (String) -> Boolean = { it starts e.name }

            storage.propertyGroups.filter { it.eventNames.any(condition)
            }
        }

        // Matched groups are consumed, so each group enriches only the first matching event in the
        // batch.
        storage.propertyGroups.removeAll { it in predicate }
        val ids = predicate.flatMap { it.properties }
        val newIDs = ids.filter { PropertyKey(it.name) !in previousProperties }

        // Unchanged events are returned as the same instance.
        if (newIDs.isNotEmpty()) {
            e.toBuilder().apply {
                properties.addAll(newIDs)
            }.build()
        } else e
    }
}
