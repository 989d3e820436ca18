// Stand-in for Firebase Performance's application process state (obfuscated ra.d).
package ra;

public enum d_2 {
    FOREGROUND_BACKGROUND
}
