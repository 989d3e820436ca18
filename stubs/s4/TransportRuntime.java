// Stands in for Google Data Transport's TransportRuntime (obfuscated s4) and its uploader: there is no backend
// here, so dispatching sends nothing.
package s4;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Dispatcher dispatcher = new Dispatcher();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Dispatcher {
        public void dispatch(TransportEvent event, int attemptNumber) {
        }
    }
}
