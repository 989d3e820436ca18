// Stands in for the Piano Analytics SDK's Configuration as DeviceInfoProcessor reads it: mode is the offline storage
// mode's code, 1 when events are always stored (the connection is then reported offline).
package analytics;

public class SdkConfig {
    public int mode;
}
