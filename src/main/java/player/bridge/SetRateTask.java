/*
 * Holds a playback rate from JavaScript and applies it to the provider's wrapped player when the
 * main handler runs it.
 */
package player.bridge;

public final class SetRateTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final float rate;

    public SetRateTask(ExoPlayerProvider provider, float rate) {
        this.provider = provider;
        this.rate = rate;
    }

    @Override
    public final void run() {
        provider.player.setPlaybackRate(this.rate);
    }
}
