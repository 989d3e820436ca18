// Stand-in for AndroidX's string join helper under an obfuscated name
// (androidx.datastore.preferences.protobuf.e_2).
package androidx.datastore.preferences.protobuf;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder e(String a, long b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
