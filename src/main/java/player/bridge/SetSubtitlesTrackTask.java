/*
 * Defers a subtitle track selection: when the main handler runs it, the stored index goes to the
 * provider's wrapped player unchanged.
 */
package player.bridge;

public final class SetSubtitlesTrackTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final int trackIndex;

    public SetSubtitlesTrackTask(ExoPlayerProvider provider, int trackIndex) {
        this.provider = provider;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void run() {
        provider.player.setSubtitlesTrack(this.trackIndex);
    }
}
