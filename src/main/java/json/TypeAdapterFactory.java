package json;

import app.typetoken.TypeCapture;

/**
 * Creates type adapters for the types it supports.
 */
public interface TypeAdapterFactory {

	/**
	 * Returns a type adapter for {@code type}.
	 */
	<T> TypeAdapter<T> create(PauseAdTask gson, TypeCapture<T> type);
}
