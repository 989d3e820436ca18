// Stands in for the Piano Analytics SDK's ContextPropertiesStorage: the stored groups of context properties, each
// with the event names (patterns) it applies to.
package analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import events.Property;

public class ContextPropertiesStorage {
    public final List<PropertyGroup> propertyGroups = new ArrayList<>();

    public static class PropertyGroup {
        public final List<String> eventNames;
        public final Set<Property> properties;

        public PropertyGroup(List<String> eventNames, Set<Property> properties) {
            this.eventNames = eventNames;
            this.properties = properties;
        }
    }
}
