// Stands in for an obfuscated track selector (ve.l_2): n counts the track lists handed to c. No player is here,
// so c selects nothing.
package ve;

import java.util.List;

public final class l_2 {
    public int n;

    public void c(List tracks) {
    }
}
