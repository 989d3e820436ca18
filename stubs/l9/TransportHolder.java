// Stands in for Firebase Crashlytics' report queue (obfuscated l9): the transport its reports are sent on.
package l9;

import com.google.android.datatransport.Transport;

import model.TransportMessage;

public final class TransportHolder {
    public final Transport<TransportMessage> transport;

    public TransportHolder(Transport<TransportMessage> transport) {
        this.transport = transport;
    }
}
