package modules;

/**
 * Tells whether an optional module is in the app, by its indicator class.
 */
public final class ModuleChecker {

    private ModuleChecker() {
    }

    public static boolean isClassPresent(String className) {
        try {
            // Loading also runs the class's static initializers; only a missing class counts as
            // absent.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
