/*
 * Carries a seek position so ExoPlayerProvider can apply it to its wrapped player later, on the
 * main handler's thread.
 */
package player.bridge;

public final class SeekTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final float position;

    public SeekTask(ExoPlayerProvider provider, float position) {
        this.provider = provider;
        this.position = position;
    }

    @Override
    public final void run() {
        provider.player.seek(this.position);
    }
}
