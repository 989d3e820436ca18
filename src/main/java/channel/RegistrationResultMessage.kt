/*
 * Builds a log message that embeds the registration outcome's string form.
 */
package channel

import results.Outcome

class RegistrationResultMessage(
    private val result: Outcome<ChannelResult>
) : () -> String {
    override fun invoke(): String {
        return "Channel registration finished with result: $result"
    }
}
