// Stand-in for the base class of the video player SDK's public events: every event carries the
// player that raised it.
package parser;

public abstract class ParsedEvent {
    public final Object player;

    public ParsedEvent(Object player) {
        this.player = player;
    }
}
