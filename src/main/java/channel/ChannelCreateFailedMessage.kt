/*
 * Supplies a fixed log message for a failed channel-create intent.
 */
package channel

object ChannelCreateFailedMessage : () -> String {
    override fun invoke(): String {
        return "Failed to send channel create intent"
    }
}
