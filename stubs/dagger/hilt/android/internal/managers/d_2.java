// Stand-in for Hilt's ApplicationComponentManager (obfuscated d_2): builds the component once,
// from its supplier, on first request.
package dagger.hilt.android.internal.managers;

public final class d_2 {
    private final e_2 supplier;
    private volatile Object component;

    public d_2(e_2 supplier) {
        this.supplier = supplier;
    }

    public Object b() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
