// Stand-in for AndroidX's FragmentManager under its obfuscated name (androidx.fragment.app.g0_2).
package androidx.fragment.app;

public class g0_2 extends FragmentManager {
    g0_2(FragmentActivity host) {
        super(host);
    }
}
