// Stand-in for Hilt's GeneratedComponentManager: whatever holds the generated component.
package component;

public interface ComponentHolder {
    Object generatedComponent();
}
