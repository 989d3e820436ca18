// Stands in for Airship's Request (com.urbanairship.http, obfuscated wf.i_2): the uri, the method, the headers and
// whether redirects are followed. Its auth and body are not kept: the requests made here carry neither.
package wf;

import android.net.Uri;

import java.util.Map;

public class i_2 {
    public final Uri url;
    public final String method;
    public final Map<String, String> headers;
    public final boolean followRedirects;

    public i_2(Uri url, String method, Object auth, Object body, Map<String, String> headers, boolean followRedirects) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.followRedirects = followRedirects;
    }
}
