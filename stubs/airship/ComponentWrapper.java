// Stand-in for an Airship wrapper around a component: keeps the component and data store it is given.
package airship;

public final class ComponentWrapper {
    public final AirshipComponent component;
    public final Object dataStore;

    public ComponentWrapper(AirshipComponent component, Object dataStore) {
        this.component = component;
        this.dataStore = dataStore;
    }
}
