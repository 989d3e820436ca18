/*
 * Captures init arguments in a Runnable so the provider's player is initialized later, on
 * whichever thread runs it.
 */
package player.bridge;

/**
 * Carries init arguments to the handler's thread, in the order received.
 */
public final class InitTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final String sourceUri;
    public final String sourceType;
    public final int tickInterval;

    public InitTask(ExoPlayerProvider provider, String sourceUri, String sourceType, int tickInterval) {
        this.provider = provider;
        this.sourceUri = sourceUri;
        this.sourceType = sourceType;
        this.tickInterval = tickInterval;
    }

    @Override
    public final void run() {
        // provider.player is read at run time, so the player the provider holds then gets the
        // call.
        provider.player.init(sourceUri, sourceType, tickInterval);
    }
}
