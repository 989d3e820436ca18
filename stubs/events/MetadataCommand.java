// Stand-in for the video player SDK's event for parsed metadata.
package events;

import parser.ParsedEvent;

public final class MetadataCommand extends ParsedEvent {
    public MetadataCommand(Object player) {
        super(player);
    }
}
