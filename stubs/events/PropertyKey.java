// Stands in for the Piano Analytics SDK's property name (PropertyName).
package events;

public class PropertyKey {
    public static final PropertyKey PACKAGE_NAME = new PropertyKey("app_id");
    public static final PropertyKey APP_VERSION = new PropertyKey("app_version");
    public static final PropertyKey SCREEN_WIDTH = new PropertyKey("device_screen_width");
    public static final PropertyKey SCREEN_HEIGHT = new PropertyKey("device_screen_height");
    public static final PropertyKey OS_NAME = new PropertyKey("os_group");
    public static final PropertyKey OS_VERSION = new PropertyKey("os_version");
    public static final PropertyKey OS_FULL_NAME = new PropertyKey("os");
    public static final PropertyKey MANUFACTURER = new PropertyKey("device_manufacturer");
    public static final PropertyKey MODEL = new PropertyKey("device_model");
    public static final PropertyKey TIMESTAMP = new PropertyKey("device_timestamp_utc");
    public static final PropertyKey LANGUAGE = new PropertyKey("browser_language");
    public static final PropertyKey COUNTRY = new PropertyKey("browser_language_local");
    public static final PropertyKey MODE = new PropertyKey("connection_type");
    public static final PropertyKey SDK_PLATFORM = new PropertyKey("event_collection_platform");
    public static final PropertyKey SDK_VERSION = new PropertyKey("event_collection_version");

    public final String value;

    public PropertyKey(String value) {
        this.value = value;
    }

    /** Two names are equal when their values are, as the name filters test set membership. */
    @Override
    public boolean equals(Object o) {
        return o instanceof PropertyKey && value.equals(((PropertyKey) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
