// Stands in for the Piano Analytics SDK's event (renamed package `events`): a name and its properties, and the
// builder that copies them to add more.
package events;

import java.util.LinkedHashSet;
import java.util.Set;

public class Event {
    public final String name;
    public final Set<Property> properties;

    public Event(String name, Set<Property> properties) {
        this.name = name;
        this.properties = properties;
    }

    public Builder toBuilder() {
        return new Builder(name, properties);
    }

    public static class Builder {
        public final String name;
        public final Set<Property> properties;

        public Builder(String name, Set<Property> properties) {
            this.name = name;
            this.properties = new LinkedHashSet<>(properties);
        }

        public Event build() {
            return new Event(name, properties);
        }
    }
}
