package json;

import app.typetoken.TypeCapture;

import com.google.gson.Gson;

/**
 * Creates type adapters for the types it supports.
 */
public interface TypeAdapterFactory {

	/**
	 * Returns a type adapter for {@code type}.
	 */
	<T> TypeAdapter<T> create(Gson gson, TypeCapture<T> type);
}
