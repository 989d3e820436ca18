/*
 * Builds a log message from the channel identifier carried in the outcome.
 */
package channel

import results.Outcome

class ChannelCreatedMessage(
    private val result: Outcome<ChannelResult>
) : () -> String {
    override fun invoke(): String {
        return "Airship channel created: ${result.value.identifier}"
    }
}
