// Stand-in for jsoup's CharacterReader under its obfuscated name (tj.a_2): holds the whole input;
// i is the newline position list, x scans for newlines, d closes the reader.
package tj;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

public final class a_2 {
    public ArrayList<Integer> i;
    String input;

    public a_2(Reader reader, int bufferSize) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[bufferSize];
        try {
            for (int n; (n = reader.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            // Read errors become IllegalStateException here; jsoup throws its
            // UncheckedIOException.
            throw new IllegalStateException(e);
        }
        input = text.toString();
    }

    public void x() {
        for (int p = input.indexOf('\n'); p >= 0; p = input.indexOf('\n', p + 1)) {
            i.add(p);
        }
    }

    public void d() {
        input = null;
    }
}
