// Stands in for Firebase Performance's SdkEnabled configuration flag (obfuscated ha.c_2).
package ha;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 S() {
        return INSTANCE;
    }
}
