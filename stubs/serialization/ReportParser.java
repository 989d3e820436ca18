// Stand-in for Firebase Crashlytics' report JSON transform: its encoder, the reader interface of each
// object kind, and the frame reader (a frame is read as its fields' names and values).
package serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import encoding.DataEncoder;

public final class ReportParser {
    public static final DataEncoder ENCODER = new DataEncoder();

    public interface ObjectReader {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    public static Object parseFrame(JsonReader jsonReader) throws IOException {
        Map<String, String> frame = new LinkedHashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Values are read as strings, so a nested object or array throws
            // IllegalStateException.
            frame.put(jsonReader.nextName(), jsonReader.nextString());
        }
        jsonReader.endObject();
        return frame;
    }
}
