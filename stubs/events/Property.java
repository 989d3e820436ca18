// Stands in for the Piano Analytics SDK's event property: a name and its value.
package events;

public class Property {
    public final String name;
    public final Object value;

    public Property(PropertyKey key, Object value) {
        this.name = key.value;
        this.value = value;
    }
}
