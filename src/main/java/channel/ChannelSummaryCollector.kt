/*
 * Merges the channel data of every record from a ChannelRecordSource into a single
 * AudienceState.Channel.
 */
package channel

import audience.AudienceState
import qf.l0_2 as ChannelSubscription
import qf.o0_2 as ChannelTag
import qf.t_2 as ChannelAttribute

/**
 * Collects the tags, attributes and subscriptions of all records into one channel summary.
 */
internal class ChannelSummaryCollector(
    private val source: ChannelRecordSource
) : (String) -> AudienceState.Channel {
    override fun invoke(code: String): AudienceState.Channel {
        val tags = mutableListOf<ChannelTag>()
        val attributes = mutableListOf<ChannelAttribute>()
        val subscriptions = mutableListOf<ChannelSubscription>()

        // Lists are appended in the order the records come, and duplicates are kept. A record's
        // null list is skipped.
        for (record in source.records()) {
            record.tags?.let(tags::addAll)
            record.attributes?.let(attributes::addAll)
            record.subscriptions?.let(subscriptions::addAll)
        }

        // Empty results become null, so a source with no tags yields tags = null rather than an
        // empty list.
        return AudienceState.Channel(
            tags = tags.ifEmpty { null },
            attributes = attributes.ifEmpty { null },
            subscriptions = subscriptions.ifEmpty { null })
    }
}
