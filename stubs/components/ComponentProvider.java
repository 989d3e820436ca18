// Stand-in for Hilt's GeneratedComponentManager: whatever holds a generated component (the
// application, a screen, a fragment, a view).
package components;

public interface ComponentProvider {
    Object generatedComponent();
}
