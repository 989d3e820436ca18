// Stands in for Firebase encoders' ObjectEncoderContext (obfuscated q9.d_2): takes named field values (g: an
// object, b: a double).
package q9;

import java.io.IOException;

public interface d_2 {
    d_2 g(b_2 field, Object value) throws IOException;

    d_2 b(b_2 field, double value) throws IOException;
}
