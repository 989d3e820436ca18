// Stands in for Firebase Performance's ConfigResolver under its renamed name: one shared instance.
package config;

public class ConfigInstance {
    private static final ConfigInstance INSTANCE = new ConfigInstance();

    public static ConfigInstance getInstance() {
        return INSTANCE;
    }
}
