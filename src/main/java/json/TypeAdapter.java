package json;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.util.ArrayList;

import json.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class TypeAdapter<T> {
	/**
	 * Writes one JSON value for {@code value}.
	 */
	public abstract void write(JsonWriter out, T value) throws IOException;

	/**
	 * Reads one JSON value and converts it to a Java object.
	 */
	public abstract T read(JsonReader in) throws IOException;

	/**
	 * Converts {@code value} to a JSON tree.
	 *
	 * @throws IllegalStateException if the writer did not end with exactly one JSON element.
	 */
	public final JsonElement toJsonTree(T value) {
		try {
			JsonTreeWriter jsonWriter = new JsonTreeWriter();
			write(jsonWriter, value);
			ArrayList stack = jsonWriter.stack;
			// Entries left on the stack mean the write ended inside an unfinished element; product
			// is read only once the stack is empty.
			if (!stack.isEmpty()) {
				throw new IllegalStateException("Expected one JSON element but was " + stack);
			}
			return jsonWriter.product;
		} catch (IOException e) {
			// Wrapped in an unchecked exception so callers need not declare IOException.
			throw new JsonIOException(e);
		}
	}
}
