// Stand-in for Firebase's ComponentContainer: hands out the components registered under a type.
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
