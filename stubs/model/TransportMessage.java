// Stand-in for Firebase Crashlytics' report message: the charset its text uses.
package model;

import java.nio.charset.Charset;

public final class TransportMessage {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
