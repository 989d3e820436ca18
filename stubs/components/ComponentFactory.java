// Stand-in for Firebase's ComponentFactory: builds one component from the container.
package components;

public interface ComponentFactory {
    Object transform(ComponentContainer container);
}
