// Stands in for Airship's AssociatedChannel (obfuscated sf.Channel): a channel's id and type.
package sf;

public final class Channel {
    public final String channelId;
    public final ChannelType channelType;

    public Channel(String channelId, ChannelType channelType) {
        this.channelId = channelId;
        this.channelType = channelType;
    }
}
