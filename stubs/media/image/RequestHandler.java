// Stands in for Picasso's RequestHandler: says which requests it takes and loads them (Result: the image's bytes and
// where they came from).
package media.image;

import java.io.IOException;

import okio.Source;

public abstract class RequestHandler {
    public abstract boolean canHandleRequest(Request data);

    public abstract Result load(Request request, int networkPolicy) throws IOException;

    public static final class Result {
        public final Source source;
        public final Picasso.LoadedFrom loadedFrom;

        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            this.source = source;
            this.loadedFrom = loadedFrom;
        }
    }
}
