/*
 * Declares one method that returns a primitive int from its implementer.
 */
package json;

public interface IntSupplier {
  int getInt();
}
