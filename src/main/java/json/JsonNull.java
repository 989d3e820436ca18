package json;

/**
 * A class representing a JSON {@code null} value. A {@code JsonNull} object exposes a {@link
 * #INSTANCE} field for instance access.
 */
public final class JsonNull extends JsonElement {
	/** Singleton for {@code JsonNull}. */
	public static final JsonNull INSTANCE = new JsonNull();

	/**
	 * Creates a new JSON null instance.
	 *
	 * @deprecated Use {@link JsonNull#INSTANCE} to get a null value instance.
	 */
	@Deprecated
	public JsonNull() {}

	/**
	 * All instances of JsonNull have the same hash code since all of them are equal.
	 *
	 * @return hash code for this {@code JsonNull}
	 */
	@Override
	public int hashCode() {
		// A fixed per-class hash gives every instance the same hash, matching equals.
		return JsonNull.class.hashCode();
	}

	/**
	 * All instances of {@code JsonNull} are considered equal.
	 */
	@Override
	public boolean equals(Object other) {
		// The deprecated constructor can make more instances, so compare with equals rather than
		// ==.
		return other instanceof JsonNull;
	}
}
