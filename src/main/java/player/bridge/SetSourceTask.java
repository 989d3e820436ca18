/*
 * Captures the six setSource arguments from JavaScript and replays them on the main handler's
 * thread against the provider's wrapped player.
 */
package player.bridge;

public final class SetSourceTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final String url;
    public final String mimeType;
    public final String sourceLabel;
    public final float volume;
    public final boolean looping;
    public final float offset;

    public SetSourceTask(ExoPlayerProvider provider, String url, String mimeType, String sourceLabel, float volume, boolean looping, float offset) {
        this.provider = provider;
        this.url = url;
        this.mimeType = mimeType;
        this.sourceLabel = sourceLabel;
        this.volume = volume;
        this.looping = looping;
        this.offset = offset;
    }

    @Override
    public final void run() {
        String url = this.url;
        String mimeType = this.mimeType;
        String sourceLabel = this.sourceLabel;
        float volume = this.volume;
        boolean looping = this.looping;
        float offset = this.offset;

        // Field names here differ from the caller's (label, track, duration, autoStart,
        // startTime); values pass through by position, so reordering any field would change what
        // setSource receives.
        provider.player.setSource(
                url, // url
                mimeType, // mimeType
                sourceLabel, // sourceLabel
                volume, // volume
                looping, // looping
                offset // offset
        );
    }
}
