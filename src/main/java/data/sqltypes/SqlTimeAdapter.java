/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" pattern for Gson,
 * with JSON null mapping to null in both directions. FACTORY hands out a new adapter only when the
 * raw type is exactly java.sql.Time. Each adapter keeps its own SimpleDateFormat and locks on
 * itself for parse and format, since that formatter is not built for concurrent use.
 */
package data.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeCapture) {
            if (typeCapture.getRawType() == Time.class) {
                return (TypeAdapter<T>) new SqlTimeAdapter();
            }
            return null;
        }
    };
    /**
     * Needs the AM/PM marker: "03:15:00 PM" parses to 15:15, while text without the marker fails
     * to parse.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Time ret;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            ret = null;
        } else {
            String s = reader.nextString();
            try {
                synchronized (this) {
                    Date date = this.format.parse(s);
                    // With no date fields in the pattern, the parsed time lands on the epoch day
                    // in the default time zone, and only its milliseconds go into the Time.
                    ret = new Time(date.getTime());
                }
            } catch (ParseException e) {
                StringBuilder sb = new StringBuilder("Failed parsing '");
                sb.append(s);
                sb.append("' as SQL Time; at path ");
                sb.append(reader.getPreviousPath());
                // Failure reports the offending text and the JSON path of the value just read, and
                // keeps the parse error as the cause.
                throw new JsonSyntaxException(sb.toString(), e);
            }
        }
        return ret;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Time value1 = (Time) value;
        if (value1 == null) {
            writer.nullValue();
        } else {
            String format;
            synchronized (this) {
                format = this.format.format(value1);
            }
            writer.value(format);
        }
    }
}
