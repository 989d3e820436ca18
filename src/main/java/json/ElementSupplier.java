/*
 * Declares one method that yields a JsonElement from its implementer.
 */
package json;

public interface ElementSupplier<T> {
  JsonElement toJsonElement();
}
