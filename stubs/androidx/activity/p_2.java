// Stand-in for AndroidX's string helper under its obfuscated name (androidx.activity.p_2): a
// message followed by a number.
package androidx.activity;

public final class p_2 {
    private p_2() {
    }

    public static String d(String message, int value) {
        return message + value;
    }
}
