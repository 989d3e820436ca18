package json;

import com.google.gson.stream.JsonReader;

/**
 * Reads a number from a JSON reader.
 */
public interface NumberReader {
	/**
	 * No IOException is declared, so implementations can only fail with unchecked exceptions.
	 */
	Number read(JsonReader in);
}
