// Stand-in for AndroidX's string join helpers under an obfuscated name
// (androidx.activity.result.c_2).
package androidx.activity.result;

public final class c_2 {
    private c_2() {
    }

    public static String e(String a, String b) {
        return a + b;
    }

    public static StringBuilder f(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
