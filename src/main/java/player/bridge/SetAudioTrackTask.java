/*
 * Defers an audio track change: when run, it passes the stored index to the provider's wrapped
 * player on the handler's thread.
 */
package player.bridge;

public final class SetAudioTrackTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final int index;

    public SetAudioTrackTask(ExoPlayerProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final void run() {
        provider.player.setCurrentAudioTrack(this.index);
    }
}
