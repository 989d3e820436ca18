package json;

import java.io.IOException;
import java.io.StringWriter;

import json.bind.TypeAdapters;
import com.google.gson.stream.JsonWriter;

/**
 * A class representing an element of Json. It could either be a {@link JsonObject}, a {@link
 * JsonArray}, a {@link JsonPrimitive} or a {@link JsonNull}.
 */
public abstract class JsonElement {

	@Deprecated
	public JsonElement() {}

	/**
	 * Provides a human readable description of this element in a Json format.
	 *
	 * @return the json string representation of this element.
	 */
	public String toString() {
		try {
			StringWriter stringWriter = new StringWriter();
			JsonWriter jsonWriter = new JsonWriter(stringWriter);
			jsonWriter.setLenient(true);
			TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
			return stringWriter.toString();
		} catch (IOException e) {
			// A StringWriter does no real I/O, so reaching this is treated as a programming error.
			throw new AssertionError(e);
		}
	}

	/**
	 * Convenience method to get this element as a {@link JsonObject}.
	 *
	 * @return get this element as a {@link JsonObject}.
	 * @throws IllegalStateException if the element is of another type.
	 */
	public JsonObject getAsJsonObject() {
		if (this instanceof JsonObject) {
			return (JsonObject) this;
		}
		// The message serializes the whole element through toString, so large trees give long
		// messages.
		throw new IllegalStateException("Not a JSON Object: " + this);
	}

	/**
	 * Returns this element as a string; not supported unless a subclass overrides it.
	 */
	public String getAsString() {
		// The message is just the subclass's simple name, for example "JsonNull".
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}
}
