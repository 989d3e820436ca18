// Stands in for Airship's Permission (obfuscated bg.b_2): a permission the app may ask for.
package bg;

public final class b_2 {
}
