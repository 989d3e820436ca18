// Stand-in for AndroidX's androidx.mediarouter.media.MediaRouter: there are no cast devices here,
// so it finds no routes, selects none and never calls its callbacks.
package androidx.mediarouter.media;

public class MediaRouter {
    public abstract static class Callback {
    }

    public static class RouteInfo {
        private final String name;

        RouteInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
    }

    public void removeCallback(Callback callback) {
    }

    public void selectRoute(RouteInfo route) {
    }

    public void unselect(int reason) {
    }
}
