// Stand-in for Firebase's Provider: hands out one value.
package providers;

public interface ValueProvider {
    Object get();
}
