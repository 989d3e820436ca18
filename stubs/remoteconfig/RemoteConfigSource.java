// Stands in for Airship's RemoteAirshipUrlConfigProvider: what gives the runtime config its service addresses.
package remoteconfig;

public interface RemoteConfigSource {
}
