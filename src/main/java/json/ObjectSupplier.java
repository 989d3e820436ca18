/*
 * Declares one method that returns an Object from its implementer.
 */
package json;

public interface ObjectSupplier<T> {
  Object get();
}
