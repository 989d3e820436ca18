// Stands in for Airship's channel registrar: push registration gets a plain stand-in, a request does nothing.
package channel;

public class ChannelRegistrationManager {
    public void requestRegistration(int reason) {
    }
}
