// Stand-in for the sticky list headers library's marker for adapters that draw their own header
// decoration (renamed decoration.DecorationAdapter).
package decoration;

public interface DecorationAdapter {
}
