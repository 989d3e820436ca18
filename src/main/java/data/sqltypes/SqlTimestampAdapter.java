/*
 * Handles java.sql.Timestamp in Gson by delegating to whatever adapter the given Gson has for
 * java.util.Date. Reads turn the resulting Date into a Timestamp, and writes pass the Timestamp
 * straight to that adapter.
 */
package data.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeCapture) {
            if (typeCapture.getRawType() == Timestamp.class) {
                gson.getClass();
                // Looked up from the Gson passed to create, so any Date format configured on that
                // Gson also shapes Timestamp text.
                TypeAdapter adapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new SqlTimestampAdapter(adapter);
            }
            return null;
        }
    };
    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter adapter) {
        this.dateAdapter = adapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Date date = this.dateAdapter.read(reader);
        // A null from the Date adapter stays null; otherwise the Timestamp carries the same
        // millisecond value.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp extends java.util.Date, so the Date adapter can write it without conversion.
        this.dateAdapter.write(writer, timestamp);
    }
}
