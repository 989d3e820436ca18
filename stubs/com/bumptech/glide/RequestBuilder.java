// Stand-in for Glide's com.bumptech.glide.RequestBuilder: fetches the address on a background
// thread, decodes it, applies the transformation, and hands the drawable to the view or target
// on the main thread. The placeholder (a plain grey one when none is given) shows meanwhile and
// stays when nothing loads.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String url;
    private Drawable placeholder;
    private h4.f_2<Drawable> listener;
    private q3.k_2<Bitmap> transformation;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder<T> placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /**
     * Only the transformation is taken here; Glide merges all of the options.
     */
    public RequestBuilder<T> apply(h4.g options) {
        transformation = options.transformation;
        return this;
    }

    public RequestBuilder<T> listener(h4.f_2<Drawable> requestListener) {
        listener = requestListener;
        return this;
    }

    public RequestBuilder<T> transform(q3.k_2<Bitmap> bitmapTransformation) {
        transformation = bitmapTransformation;
        return this;
    }

    /**
     * No earlier request into this view is cancelled, unlike Glide, so an older, slower load can
     * land last; with no placeholder, a grey drawable shows where Glide clears the view.
     */
    public void into(final ImageView view) {
        view.setImageDrawable(placeholder != null ? placeholder : new ColorDrawable(Color.LTGRAY));
        // A view not yet laid out gives zero sizes, so the bitmap keeps its own size; Glide waits
        // for layout instead.
        fetch(view.getWidth(), view.getHeight(), new Callback() {
            @Override
            public void loaded(Drawable drawable) {
                view.setImageDrawable(drawable);
            }

            @Override
            public void failed() {
            }
        });
    }

    public void into(final i4.h_2 target) {
        fetch(0, 0, new Callback() {
            @Override
            public void loaded(Drawable drawable) {
                target.i(drawable, null);
            }

            @Override
            public void failed() {
                target.l(placeholder);
            }
        });
    }

    private interface Callback {
        void loaded(Drawable drawable);

        void failed();
    }

    private void fetch(final int width, final int height, final Callback callback) {
        if (url == null || url.isEmpty()) {
            fail(callback);
            return;
        }
        // Each call downloads and decodes anew, without Glide's memory or disk caching.
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            if (bitmap == null) {
                MAIN.post(() -> fail(callback));
                return;
            }
            if (transformation != null) {
                final Bitmap source = bitmap;
                s3.w_2 resource = transformation.a(null, new BitmapHolder(source),
                        width > 0 ? width : source.getWidth(), height > 0 ? height : source.getHeight());
                bitmap = (Bitmap) resource.get();
            }
            final Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            MAIN.post(() -> {
                if (listener == null || !listener.a(drawable, null, true)) {
                    callback.loaded(drawable);
                }
            });
        });
    }

    private void fail(Callback callback) {
        if (listener != null) {
            listener.b();
        }
        callback.failed();
    }

    private static final class BitmapHolder implements s3.w_2 {
        private final Bitmap bitmap;

        BitmapHolder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> d() {
            return Bitmap.class;
        }

        @Override
        public Object get() {
            return bitmap;
        }

        @Override
        public int c() {
            return bitmap.getByteCount();
        }

        @Override
        public void b() {
        }
    }
}
