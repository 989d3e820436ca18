// Stands in for the Kotlin standard library's Unit (kotlin.Unit) under its obfuscated name th.i_2: a is its one
// instance.
package th;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
