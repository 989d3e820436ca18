// Stands in for one of Firebase Performance's configuration flags (obfuscated ha.l_2).
package ha;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 S() {
        return INSTANCE;
    }
}
