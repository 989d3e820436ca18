// Stand-in for the video player SDK's event for an ad impression.
package events;

import app.config.Descriptor;
import java.util.List;

import parser.ParsedEvent;

public final class AdEvent extends ParsedEvent {
    public final int client;
    public final String clickThroughUrl;
    public final int index;
    public final String message;
    public final String tag;
    public final int podCount;
    public final int position;
    public final List<Descriptor> verifications;
    public final Integer skipOffset;

    public AdEvent(Object player, int client, String clickThroughUrl, int index, String message, String tag, int podCount, int position, List<Descriptor> verifications, Integer skipOffset) {
        super(player);
        this.client = client;
        this.clickThroughUrl = clickThroughUrl;
        this.index = index;
        this.message = message;
        this.tag = tag;
        this.podCount = podCount;
        this.position = position;
        this.verifications = verifications;
        this.skipOffset = skipOffset;
    }
}
