/*
 * Wraps another TypeAdapter so that JSON null and Java null map to each other in both directions.
 * Only non-null values and non-null tokens ever reach the delegate.
 */
package json;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Reads and writes JSON null for a null value and delegates everything else.
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
	public final TypeAdapter delegate;

	public NullSafeTypeAdapter(TypeAdapter delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		// Peeking does not consume the token, so nextNull must consume it for the reader to move
		// past the null.
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		return delegate.read(in);
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			delegate.write(out, value);
		}
	}
}
