// Stands in for Firebase Remote Config's realtime client (obfuscated d_2): its retry delays (p), the stream's
// address (c) and the request's ids (j). No Firebase project is set up here, so there is no address.
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class d_2 {
    public static final int[] p = new int[0];

    public URL c() throws MalformedURLException {
        throw new MalformedURLException("No Firebase project is set up.");
    }

    public void j(HttpURLConnection connection, String installationId, String token) {
    }
}
