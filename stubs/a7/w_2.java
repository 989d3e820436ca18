// Stands in for the obfuscated library helper a7.w_2 the control bar writes a playback rate with:
// the number without trailing zeros (1.5, 2).
package a7;

import java.math.BigDecimal;

public final class w_2 {
    public static String g(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
