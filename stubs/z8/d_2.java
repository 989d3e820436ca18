// Stands in for Firebase's ComponentFactory (obfuscated z8.d_2): makes a component's instance from the container.
package z8;

public interface d_2 {
    Object b(r_2 container);
}
