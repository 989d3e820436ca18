// Stands in for Firebase encoders' ObjectEncoder (obfuscated q9.c_2): writes one value's fields to an encoder context.
package q9;

import java.io.IOException;

public interface c_2 {
    void a(Object value, Object context) throws IOException;
}
