/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern for Gson, and a
 * JSON null maps to null both ways. FACTORY creates a new adapter only when the requested raw type
 * is exactly java.sql.Date. Each adapter owns one SimpleDateFormat and locks on itself around
 * every parse and format, because that formatter keeps mutable state between calls.
 */
package data.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeCapture) {
            // Exact raw-type equality, so subclasses of java.sql.Date get null here and fall
            // through to other factories.
            if (typeCapture.getRawType() == Date.class) {
                return (TypeAdapter<T>) new SqlDateAdapter();
            }
            return null;
        }
    };
    /**
     * Uses the default locale and time zone, so month names and the day boundary follow the device
     * settings.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Date ret;
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader advances past it.
            reader.nextNull();
            ret = null;
        } else {
            String s = reader.nextString();
            try {
                java.util.Date utilDate;
                synchronized (this) {
                    utilDate = format.parse(s);
                }
                // Only the millisecond value is kept, which for a date-only pattern is midnight of
                // that day in the default time zone.
                ret = new Date(utilDate.getTime());
            } catch (ParseException e) {
                StringBuilder sb = new StringBuilder("Failed parsing '");
                sb.append(s);
                sb.append("' as SQL Date; at path ");
                sb.append(reader.getPreviousPath());
                // Unparseable text surfaces as JsonSyntaxException carrying the text and the JSON
                // path just read, with the ParseException as cause.
                throw new JsonSyntaxException(sb.toString(), e);
            }
        }
        return ret;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Date value1 = (Date) value;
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
