// Stand-in for Hilt's GeneratedComponent: marks the classes of the generated dependency graph.
package component;

public interface ComponentMarker {
}
