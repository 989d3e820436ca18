package json;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class representing an array type in JSON. An array is a list of {@link JsonElement}s each of
 * which can be of a different type. This is an ordered list, meaning that the order in which
 * elements are added is preserved.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
	/**
	 * Public and mutable; equals and hashCode read it live, so changing it changes both.
	 */
	public final ArrayList<JsonElement> elements = new ArrayList();

	/**
	 * Returns the string of the only element of this array.
	 *
	 * @throws IllegalStateException if the array does not have exactly one element.
	 */
	@Override
	public String getAsString() {
		ArrayList<JsonElement> elements = this.elements;
		int size = elements.size();
		if (size != 1) {
			// Empty arrays and arrays of two or more elements both fail here.
			throw new IllegalStateException(androidx.activity.p_2.d("Array must have size 1, but has size ", size));
		}
		return elements.get(0).getAsString();
	}

	/**
	 * Returns an iterator to navigate the elements of the array.
	 */
	@Override
	public Iterator<JsonElement> iterator() {
		// Iterates the live list, so changing the list during iteration makes ArrayList's iterator
		// throw ConcurrentModificationException.
		return elements.iterator();
	}

	/**
	 * Compares the specified object with this {@code JsonArray} for equality. Returns {@code true} if
	 * the specified object is also a {@code JsonArray} and both arrays contain the same elements in
	 * the same order.
	 */
	@Override
	public boolean equals(Object o) {
		return o == this || (o instanceof JsonArray && ((JsonArray)o).elements.equals(elements));
	}

	/** Returns the hashCode of this {@code JsonArray}. */
	@Override
	public int hashCode() {
		return elements.hashCode();
	}
}
