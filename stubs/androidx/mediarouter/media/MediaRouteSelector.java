// Stand-in for AndroidX's androidx.mediarouter.media.MediaRouteSelector; as the MediaRouter
// stand-in finds no routes, the categories are not kept.
package androidx.mediarouter.media;

public final class MediaRouteSelector {
    public static final class Builder {
        public Builder addControlCategory(String category) {
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector();
        }
    }
}
