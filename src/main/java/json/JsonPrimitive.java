package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * A class representing a JSON primitive value: a string, a number or a boolean.
 */
public final class JsonPrimitive extends JsonElement {
	/**
	 * Set only by the constructors, which reject null, so it holds a Boolean, Number or String.
	 */
	public final java.io.Serializable value;

	/**
	 * Create a primitive containing a boolean value.
	 *
	 * @param bool the value to create the primitive with.
	 */
	public JsonPrimitive(Boolean bool) {
		value = Objects.requireNonNull(bool);
	}


	/**
	 * Create a primitive containing a number (float, double, int, etc.).
	 *
	 * @param number the value to create the primitive with.
	 */
	public JsonPrimitive(Number number) {
		value = Objects.requireNonNull(number);
	}


	/**
	 * Create a primitive containing a String value.
	 *
	 * @param string the value to create the primitive with.
	 */
	public JsonPrimitive(String string) {
		value = Objects.requireNonNull(string);
	}

	/**
	 * Check whether this primitive contains an integral number type.
	 **/
	public static boolean isIntegral(JsonPrimitive primitive) {
		java.io.Serializable value = primitive.value;
		if (value instanceof Number) {
			Number number = (Number) value;
			// Float, Double and other Number types count as non-integral, and a String value is
			// never integral, even "5".
			return number instanceof BigInteger
					|| number instanceof Long
					|| number instanceof Integer
					|| number instanceof Short
					|| number instanceof Byte;
		}
		return false;
	}

	@Override
	public String getAsString() {
		java.io.Serializable value = this.value;
		if (value instanceof String) {
			return (String) value;
		} else if (value instanceof Number) {
			// Numbers print through their own toString, so Integer 5 gives "5" and Double 1.0
			// gives "1.0".
			return getAsNumber().toString();
		} else if (value instanceof Boolean) {
			return ((Boolean) value).toString();
		} else {
			// The constructors accept only these three types, so this branch is not expected.
			throw new AssertionError("Unexpected value type: " + value.getClass());
		}
	}


	/**
	 * Returns this element wrapped as a boolean.
	 *
	 * @return this element as a primitive boolean.
	 */

	public boolean getAsBoolean() {
		// A number is not read as a flag: 1 becomes "1", which parses as false.
		java.io.Serializable value = this.value;
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		// Check to see if the value as a String is "true" in any case.
		return Boolean.parseBoolean(getAsString());

	}

	/**
	 * Returns this element wrapped as a number.
	 *
	 * @return this element as a Number.
	 * @throws UnsupportedOperationException if the value is neither a number nor a string.
	 */
	public Number getAsNumber() {
		java.io.Serializable value = this.value;
		if (value instanceof Number) {
			return (Number) value;
		} else if (value instanceof String) {
			// Numeric strings such as "12" still read as numbers through this wrapper.
			return new LazilyParsedNumber((String) value);
		}
		// Only Boolean values reach this.
		throw new UnsupportedOperationException("Primitive is neither a number nor a string");
	}



	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires an exact class match; the class is final, so this behaves like an instanceof
		// check.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		JsonPrimitive other = (JsonPrimitive) obj;
		java.io.Serializable thisPrimitive = this.value;
		java.io.Serializable otherPrimitive = other.value;

		if (thisPrimitive == null) {
			return otherPrimitive == null;
		}


		// Integral types compare by long value, so Integer 1 equals Long 1.
		if (isIntegral(this) && isIntegral(other)) {
			return getAsNumber().longValue() == other.getAsNumber().longValue();
		}
		// Mixed numbers compare as doubles, so Integer 1 equals Double 1.0. A String "1" never
		// equals the number 1.
		if (thisPrimitive instanceof Number && otherPrimitive instanceof Number) {
			double a = getAsNumber().doubleValue();
			// Two NaN values count as equal.
			double b = other.getAsNumber().doubleValue();
			return a == b || (Double.isNaN(a) && Double.isNaN(b));
		}
		return thisPrimitive.equals(otherPrimitive);

	}

	@Override
	public int hashCode() {
		java.io.Serializable value = this.value;
		if (value == null) {
			return 31;
		}

		if (isIntegral(this)) {
			// Hashed as a double, like the floating branch, so Integer 1 and Double 1.0, which are
			// equal, share a hash.
			long longValue = Double.doubleToLongBits(getAsNumber().longValue());
			return (int) (longValue ^ (longValue >>> 32));
		}
		if (value instanceof Number) {
			long longValue = Double.doubleToLongBits(getAsNumber().doubleValue());
			return (int) (longValue ^ (longValue >>> 32));
		}
		return value.hashCode();

	}
}
