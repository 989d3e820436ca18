package analytics2

import events.Event

/**
 * Class responsible for processing events through all
 * available [EventProcessors][EventProcessor] in order
 */
class ProcessorChain(@JvmField val processors: MutableList<EventProcessor>) :
        MutableList<EventProcessor> by processors,
        EventProcessor {

    /**
     * Each processor gets the previous one's output; an empty chain returns the input.
     */
    override fun process(events: List<Event>) = processors.fold<EventProcessor, List<Event>>(events) { result, p ->
        p.process(result)
    }
}
