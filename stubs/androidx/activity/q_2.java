// Stand-in for a helper class the build tool merged into androidx.activity (q_2): the video
// player's play reasons as int codes (_values, a their names) and string joins (f, h).
package androidx.activity;

public final class q_2 {
    private q_2() {
    }

    public static int[] _values() {
        return new int[] {1, 2};
    }

    public static String a(int reason) {
        switch (reason) {
            case 1: return "EXTERNAL";
            case 2: return "INTERACTION";
            default: throw null;
        }
    }

    public static String f(String a, int b, String c) {
        return a + b + c;
    }

    public static StringBuilder h(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
