/*
 * Converts between Gson's streaming reader and writer and the project's own JsonElement tree
 * types. Reading peeks the next token to choose the element to build, and recurses into read for
 * each array element or object member. Writing walks the tree the same way, wrapping children in
 * begin and end calls.
 */
package json.bind;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import json.JsonArray;
import json.JsonElement;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;
import json.TypeAdapter;

/**
 * Type adapters for the JSON tree types.
 */
public final class TypeAdapters {
	/**
	 * Only static adapters live here, so no instance is ever made.
	 */
	private TypeAdapters() {
	}

	/**
	 * Reads and writes a whole {@link JsonElement} tree; numbers are read lazily.
	 */
	public static final TypeAdapter<JsonElement> JSON_ELEMENT = new TypeAdapter<JsonElement>() {
		@Override
		public JsonElement read(JsonReader in) throws IOException {
			switch (in.peek()) {
				case STRING:
					return new JsonPrimitive(in.nextString());
				case NUMBER:
					// The number's text is kept in a LazilyParsedNumber instead of being parsed up
					// front, so a value such as 12345678901234567890 keeps all its digits until it
					// is read as a given type.
					return new JsonPrimitive(new LazilyParsedNumber(in.nextString()));
				case BOOLEAN:
					return new JsonPrimitive(in.nextBoolean());
				case BEGIN_ARRAY:
					JsonArray array = new JsonArray();
					in.beginArray();
					while (in.hasNext()) {
						array.elements.add(read(in));
					}
					in.endArray();
					return array;
				case BEGIN_OBJECT:
					JsonObject object = new JsonObject();
					in.beginObject();
					while (in.hasNext()) {
						object.members.put(in.nextName(), read(in));
					}
					in.endObject();
					return object;
				// Only a NULL token should reach here; nextNull throws on anything else, such as
				// END_DOCUMENT.
				default:
					in.nextNull();
					return JsonNull.INSTANCE;
			}
		}

		@Override
		public void write(JsonWriter out, JsonElement value) throws IOException {
			// A Java null and JsonNull both write the JSON literal null.
			if (value == null || value instanceof JsonNull) {
				out.nullValue();
			} else if (value instanceof JsonPrimitive) {
				Serializable primitive = ((JsonPrimitive) value).value;
				if (primitive instanceof Number) {
					out.value((Number) primitive);
				} else if (primitive instanceof Boolean) {
					out.value((Boolean) primitive);
				} else {
					// Any primitive that is neither Number nor Boolean is cast to String, so any
					// other type throws ClassCastException.
					out.value((String) primitive);
				}
			} else if (value instanceof JsonArray) {
				out.beginArray();
				for (JsonElement element : (JsonArray) value) {
					write(out, element);
				}
				out.endArray();
			} else {
				// Anything that is not null, a primitive or an array is treated as a JsonObject.
				out.beginObject();
				for (Map.Entry<String, JsonElement> member : ((JsonObject) value).members.entrySet()) {
					out.name(member.getKey());
					write(out, member.getValue());
				}
				out.endObject();
			}
		}
	};
}
