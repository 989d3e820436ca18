// Stand-in for a helper class the build tool merged into androidx.appcompat.widget (e2_2): the
// video player's pause reasons as int codes (_values, c their names), a mode code's text (e) and
// a three-part string join (i).
package androidx.appcompat.widget;

public final class e2_2 {
    private e2_2() {
    }

    public static int[] _values() {
        return new int[] {1, 2};
    }

    public static String c(int reason) {
        switch (reason) {
            case 1: return "EXTERNAL";
            case 2: return "INTERACTION";
            default: throw null;
        }
    }

    public static String e(int mode) {
        return String.valueOf(mode);
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
