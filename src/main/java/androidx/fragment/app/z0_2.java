package androidx.fragment.app;

import android.widget.ImageView;

import images.ImageLoader;
import player.jwexo.ExoPlaybackManager;

/**
 * One Runnable serving several posted tasks; the int chosen at construction picks the branch and fixes how the
 * stored objects are cast.
 */
public final class z0_2 implements Runnable {
    /**
     * Picks the branch in run; any value other than 4 or 6 makes run do nothing.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public z0_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (a) {
            case 4:
                // The next-up card's image.
                ImageView imageView = (ImageView) c;
                // For 4, b must be a String image address and c the ImageView that shows it.
                ImageLoader.loadImage(imageView.getContext(), imageView, (String) b);
                return;
            case 6:
                // Captions are off: the subtitle view is cleared.
                ((ExoPlaybackManager) b).subtitleView.setCues(null);
                return;
        }
    }
}
