// Stands in for Airship's RemoteAirshipConfigListener: told when remote config brings new addresses.
package remote;

public interface RemoteConfigListener {
    void onRemoteConfigUpdated(RemoteConfigPayload payload);
}
