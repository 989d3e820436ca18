// Stands in for Firebase Sessions' SessionEvents (obfuscated crash.session.t_2): a is the encoder of session events.
package crash.session;

import encoding.DataEncoder;

public final class t_2 {
    public static final DataEncoder a = new DataEncoder();
}
