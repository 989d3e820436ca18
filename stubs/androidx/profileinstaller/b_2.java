// Stand-in for AndroidX's DeviceProfileWriter under its obfuscated name
// (androidx.profileinstaller.b_2): b is the diagnostics callback its results go to.
package androidx.profileinstaller;

public class b_2 {
    public c_2.c_3 b;
}
