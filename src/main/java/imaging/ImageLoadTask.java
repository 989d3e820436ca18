package imaging;

import android.widget.ImageView;

import images.ImageLoader;

/**
 * Posted to an image view's queue: loads the image at the address into that view.
 */
public final class ImageLoadTask implements Runnable {
    public final int kind;
    public final String url;
    public final ImageView imageView;

    public ImageLoadTask(int kind, String url, ImageView imageView) {
        this.kind = kind;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        // The view's own context is used, so the task needs nothing but the view and the address.
        ImageLoader.loadImage(this.imageView.getContext(), this.imageView, this.url);
    }
}
