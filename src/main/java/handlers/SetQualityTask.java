package handlers;

import player.bridge.ExoPlayerProvider;

/**
 * A quality level from a page, applied on the handler's thread; the code chooses the target.
 */
public final class SetQualityTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public SetQualityTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 1 is handled, with target an ExoPlayerProvider; other kinds do nothing.
        switch (kind) {
            case 1:
                ((ExoPlayerProvider) target).player.setCurrentQuality(value);
                return;
        }
    }
}
