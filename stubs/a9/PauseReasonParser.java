// Stand-in for OkHttp's call factory under its obfuscated name (a9): OkHttpClient.newCall inlined.
package a9;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class PauseReasonParser {
    private PauseReasonParser() {
    }

    /** The callers pass the same client twice; the call runs on the first. */
    public static RealCall createCall(OkHttpClient client, OkHttpClient sameClient, Request request, boolean forWebSocket) {
        return new RealCall(client, request, forWebSocket);
    }
}
