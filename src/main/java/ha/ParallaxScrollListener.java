package ha;

import android.view.View;
import android.widget.ImageView;

/**
 * Moves the article's header image at half the scroll speed of the article, so the text slides
 * over it.
 */
public final class ParallaxScrollListener implements View.OnScrollChangeListener {
    public final ImageView image;

    public ParallaxScrollListener(ImageView image) {
        this.image = image;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A scroll of 200 px moves the image 100 px. The float division keeps odd values: 201
        // gives 100.5.
        image.setTranslationY(scrollY / 2f);
    }
}
