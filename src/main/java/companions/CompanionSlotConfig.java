package companions;

import android.view.ViewGroup;

/**
 * One companion ad slot the page asks for; each gets a CompanionAdSlot on every request, with this
 * container and size.
 */
public final class CompanionSlotConfig {
    public final ViewGroup container;
    public final int width;
    public final int height;

    public CompanionSlotConfig(ViewGroup container, int width, int height) {
        this.container = container;
        this.width = width;
        this.height = height;
    }
}
