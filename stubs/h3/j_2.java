// Stand-in for DeepLinkDispatch's DeepLinkResult: whether the link was dispatched (a), the error when not (c), the
// match (e), the intent to start (f) and the handler to run for a handler entry (h; the stand-in has none).
package h3;

import com.airbnb.deeplinkdispatch.b_2;

public final class j_2 {
    public final boolean a;
    public final String c;
    public final b_2 e;
    public final DeepLinkMethodResult f;
    public h_2 h;

    public j_2(boolean successful, String error, b_2 match, DeepLinkMethodResult methodResult) {
        this.a = successful;
        this.c = error;
        this.e = match;
        this.f = methodResult;
    }
}
