// Stands in for Google Data Transport's TransportImpl (obfuscated s4): a transport bound to its context.
package s4;

import com.google.android.datatransport.Transport;

public final class TransportImpl<T> implements Transport<T> {
    public final TransportEvent event;

    public TransportImpl(TransportEvent event) {
        this.event = event;
    }
}
