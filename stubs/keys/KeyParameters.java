// Stands in for Tink's com.google.crypto.tink.Parameters (a key's parameters).
package keys;

/**
 * Empty, unlike Tink's Parameters, which declares hasIdRequirement().
 */
public abstract class KeyParameters {
}
