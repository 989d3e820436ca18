package volume;

import player.bridge.ExoPlayerProvider;

/**
 * Mute state from a page, applied on the handler's thread; the code chooses the target.
 */
public final class MuteTask implements Runnable {
    public final int a;
    public final Object b;
    public final boolean c;

    public MuteTask(int a, Object b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        // Only code 2 acts; b must then be an ExoPlayerProvider and c the mute flag.
        switch (a) {
            case 2:
                ((ExoPlayerProvider) b).player.mute(c);
                return;
        }
    }
}
