// Stands in for the Piano Analytics SDK's property name (PropertyName).
package events;

public class PropertyKey {
    public static final PropertyKey PAGE = new PropertyKey("page");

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
