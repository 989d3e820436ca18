// Stand-in for an Airship component: keeps the preference data store it is given.
package airship;

public class AirshipComponent {
    public final Object dataStore;

    public AirshipComponent(Object dataStore) {
        this.dataStore = dataStore;
    }
}
