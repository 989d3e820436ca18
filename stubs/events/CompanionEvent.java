// Stand-in for the video player SDK's event listing the companion ads.
package events;

import java.util.List;

import parser.ParsedEvent;

public final class CompanionEvent extends ParsedEvent {
    public final List companions;

    public CompanionEvent(Object player, List companions) {
        super(player);
        this.companions = companions;
    }
}
