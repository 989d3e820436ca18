// Stand-in for AndroidX's FragmentStatePagerAdapter under its obfuscated name
// (androidx.fragment.app.n0_2): here the same as k0_2.
package androidx.fragment.app;

public abstract class n0_2 extends k0_2 {
    public n0_2(g0_2 manager) {
        super(manager);
    }
}
