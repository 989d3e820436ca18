package json.bind;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;
import java.util.ArrayList;

import json.JsonArray;
import json.JsonElement;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;

/**
 * A writer that builds a tree of {@link JsonElement}s instead of writing text.
 */
public final class JsonTreeWriter extends JsonWriter {
	/**
	 * Nothing is ever written as text, so any use of the underlying writer is a programming error.
	 */
	private static final Writer UNWRITABLE_WRITER = new Writer() {
		@Override
		public void write(char[] buffer, int offset, int counter) {
			throw new AssertionError();
		}

		@Override
		public void flush() {
			throw new AssertionError();
		}

		@Override
		public void close() {
			throw new AssertionError();
		}
	};

	/** The arrays and objects still open, the innermost last. */
	public final ArrayList<JsonElement> stack = new ArrayList<>();

	/** The name given for the next value of the open object. */
	private String pendingName;

	/** The top level element, complete once the stack is empty. */
	public JsonElement product = JsonNull.INSTANCE;

	public JsonTreeWriter() {
		super(UNWRITABLE_WRITER);
	}

	private void put(JsonElement value) {
		// A pending name means the open element is an object. The value goes under that name, and
		// the name is then used up.
		if (pendingName != null) {
			((JsonObject) stack.get(stack.size() - 1)).members.put(pendingName, value);
			pendingName = null;
		} else if (stack.isEmpty()) {
			// With nothing open, the value becomes the product, and a later top-level value
			// replaces it.
			product = value;
		} else {
			((JsonArray) stack.get(stack.size() - 1)).elements.add(value);
		}
	}

	@Override
	public JsonWriter beginArray() {
		JsonArray array = new JsonArray();
		// The array is placed in its parent before it is pushed, so the values that follow land
		// inside it.
		put(array);
		stack.add(array);
		return this;
	}

	@Override
	public JsonWriter endArray() {
		// Only a pop is needed, because the element was placed in its parent when it was begun.
		stack.remove(stack.size() - 1);
		return this;
	}

	@Override
	public JsonWriter beginObject() {
		JsonObject object = new JsonObject();
		put(object);
		stack.add(object);
		return this;
	}

	@Override
	public JsonWriter endObject() {
		stack.remove(stack.size() - 1);
		return this;
	}

	@Override
	public JsonWriter name(String name) {
		// Kept until the next value, so a second name before any value replaces the first.
		pendingName = name;
		return this;
	}

	@Override
	public JsonWriter value(String value) {
		put(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
		return this;
	}

	@Override
	public JsonWriter nullValue() {
		put(JsonNull.INSTANCE);
		return this;
	}

	@Override
	public JsonWriter value(boolean value) {
		put(new JsonPrimitive(value));
		return this;
	}

	@Override
	public JsonWriter value(Boolean value) {
		put(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
		return this;
	}

	@Override
	public JsonWriter value(float value) {
		put(new JsonPrimitive(value));
		return this;
	}

	@Override
	public JsonWriter value(double value) {
		put(new JsonPrimitive(value));
		return this;
	}

	@Override
	public JsonWriter value(long value) {
		put(new JsonPrimitive(value));
		return this;
	}

	@Override
	public JsonWriter value(Number value) {
		put(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
		return this;
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() {
	}
}
