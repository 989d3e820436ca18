/*
 * Base class for a single image load aimed at a target. It holds the request data, cache key and
 * memory policy, and carries cancel and retry flags, while subclasses decide what completion and
 * error do. The target is held only weakly, through a reference registered with the Picasso
 * instance's reference queue.
 */
package media.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageRequest<T> {
    public final Picasso picasso;
    public final Request data;
    public final RequestReference<T> targetReference;

    public final int errorResourceId;
    public final int placeholderResourceId;
    public final boolean noFade;
    public final int memoryPolicy;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;
    public boolean canceled;
    public boolean retry;

    public ImageRequest(Picasso picasso, Object target, Request data, int memoryPolicy, String key) {
        this.picasso = picasso;
        this.data = data;
        // A null target creates no reference, so getTarget returns null for the life of this
        // request.
        this.targetReference = target == null ? null : new RequestReference<T>(this, (T) target, picasso.referenceQueue);
        this.errorResourceId = 0;
        this.placeholderResourceId = 0;
        this.noFade = false;
        this.memoryPolicy = memoryPolicy;
        this.errorDrawable = null;
        this.key = key;
        // The tag defaults to the request itself.
        this.tag = this;
    }

    public void cancel() {
        this.canceled = true;
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error();

    public final T getTarget() {
        return this.targetReference == null ? null : this.targetReference.get();
    }

    /**
     * A weak reference that also remembers its owning request, so code holding the reference can
     * still reach the request after the target has been collected.
     */
    public static final class RequestReference<M> extends WeakReference<M> {
        public final ImageRequest request;

        public RequestReference(ImageRequest request, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.request = request;
        }
    }
}
