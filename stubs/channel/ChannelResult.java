// Stands in for the Airship SDK's channel registration result (renamed channel.ChannelResult): the channel's identifier.
package channel;

public final class ChannelResult {
    public final String identifier;

    public ChannelResult(String identifier) {
        this.identifier = identifier;
    }
}
