/*
 * Contract for one batch stage: takes events and returns processed events.
 */
package analytics2

import events.Event

interface EventProcessor {
  fun process(events: List<Event>): List<Event>
}
