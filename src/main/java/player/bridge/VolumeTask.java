/*
 * Holds a volume value from JavaScript and passes it unchanged to the provider's wrapped player
 * when run.
 */
package player.bridge;

public final class VolumeTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final float volume;

    public VolumeTask(ExoPlayerProvider provider, float volume) {
        this.provider = provider;
        this.volume = volume;
    }

    @Override
    public final void run() {
        provider.player.volume(this.volume);
    }
}
