package json;

import com.google.gson.internal.LinkedTreeMap;

/**
 * A class representing an object type in Json. An object consists of name-value pairs where names
 * are strings, and values are any other type of {@link JsonElement}.
 */
public final class JsonObject extends JsonElement {
	/**
	 * Public and mutable; equality and hash come from its current contents.
	 */
	public final LinkedTreeMap<String, JsonElement> members =
			new LinkedTreeMap<>(false);

	/**
	 * Compares the specified object with this {@code JsonObject} for equality. Returns {@code true} if
	 * the specified object is also a {@code JsonObject} and both objects contain the same members.
	 */
	@Override
	public boolean equals(Object o) {
		return o == this || (o instanceof JsonObject && ((JsonObject)o).members.equals(members));
	}

	/**
	 * Delegates to the members map so that equal objects hash equally.
	 */
	@Override
	public int hashCode() {
		return members.hashCode();
	}
}
