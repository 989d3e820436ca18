// Stands in for the Piano Analytics SDK's event (renamed package `events`): a name and its properties.
package events;

import java.util.Set;

public class Event {
    public final String name;
    public final Set<Property> properties;

    public Event(String name, Set<Property> properties) {
        this.name = name;
        this.properties = properties;
    }
}
