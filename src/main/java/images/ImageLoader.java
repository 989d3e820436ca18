package images;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.util.MimeTypes;

import article.view.LetterboxTransformation;

/**
 * Loads images into views, and guesses a stream's MIME type from its address (null lets the
 * player work it out).
 */
public final class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        // Glide ties the request to the context it is given.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The whole image, at the view's height, centred on white; drawBorder adds a dark bottom line.
     */
    public static void loadImageFit(Context context, ImageView imageView, String url, boolean drawBorder) {
        Glide.with(context).load(url).transform(new LetterboxTransformation(drawBorder)).into(imageView);
    }

    /**
     * The background of the sign-in and subscription screens, tinted by the caller. The picture itself
     * is not among the app's resources, so the background is plain white, which the tint colours.
     */
    public static void charger(Context context, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
    }

    public static String getMimeType(Uri uri) {
        // A null path is read as empty, so null is returned. Lower-casing lets ".M3U8" match too.
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
        // Only the path is checked, so a query string after the extension does not hide it.
        if (path.endsWith(".m3u8")) {
            return MimeTypes.APPLICATION_M3U8;
        }
        if (path.endsWith(".mpd")) {
            return MimeTypes.APPLICATION_MPD;
        }
        if (path.endsWith(".mp4")) {
            return MimeTypes.VIDEO_MP4;
        }
        return null;
    }
}
