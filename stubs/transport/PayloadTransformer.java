// Stand-in for Google Data Transport's Transformer: turns one payload into another.
package transport;

public interface PayloadTransformer {
    Object apply(Object payload);
}
