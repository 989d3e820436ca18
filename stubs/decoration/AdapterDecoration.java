// Stand-in for the sticky list headers library's decoration for adapters that implement
// DecorationAdapter (renamed decoration.AdapterDecoration): drawn like the default one.
package decoration;

public class AdapterDecoration extends DefaultDecoration {
    public AdapterDecoration(DecorationSource source) {
        super(source);
    }
}
