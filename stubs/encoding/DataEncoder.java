// Stand-in for the Firebase JSON DataEncoder (Crashlytics reports, session events): writes a value as its text.
package encoding;

import java.io.IOException;
import java.io.Writer;

public final class DataEncoder {
    public void a(Writer writer, Object value) throws IOException {
        // Plain text, not JSON.
        writer.write(String.valueOf(value));
    }
}
