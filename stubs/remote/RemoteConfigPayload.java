// Stands in for Airship's RemoteAirshipConfig: the service addresses that remote config gives; Parser reads one
// back from what was stored (none stored: no addresses).
package remote;

public class RemoteConfigPayload {
    public String primaryUrl;
    public String remoteUrl;
    public String deviceUrl;
    public String appUrl;

    public static final class Parser {
        public static RemoteConfigPayload parse(Object stored) {
            return stored instanceof RemoteConfigPayload ? (RemoteConfigPayload) stored : new RemoteConfigPayload();
        }
    }
}
