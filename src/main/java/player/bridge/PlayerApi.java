/*
 * Operations shared by ExoPlayerProvider and the players it wraps; ExoPlayerProvider exposes all
 * but getTrackSelector to JavaScript, as commands returning nothing and getters returning numbers
 * or JSON strings.
 */
package player.bridge;

import player.jwexo.PlaybackController;

public interface PlayerApi {

    void destroy();

    PlaybackController getTrackSelector();

    String getAudioTracks();

    int getBufferPercentage();

    int getCurrentAudioTrack();

    float getCurrentPositionJS();

    float getDurationJS();

    float getPositionJS();

    String getProviderId();

    String getQualityLevels();

    int getTickInterval();

    String getWebTickData();

    void init(String sourceUri, String sourceType, int tickInterval);

    boolean isAudioFile();

    void load();

    void mute(boolean state);

    void pause();

    void play();

    void seek(float position);

    void setCurrentAudioTrack(int index);

    void setCurrentQuality(int quality);

    void setPlaybackRate(float rate);

    void setProviderId(String providerId);

    /**
     * Implementers name these parameters differently, so only their order carries meaning;
     * BasePlayerProvider, for example, reads the second one as a label.
     */
    void setSource(String uri, String sourceType, String sourceLabel, float sourceDynamicRangeMin,
            boolean autoPlay, float offset);

    void setSubtitlesTrack(int index);

    void stop();

    boolean supports(String inputJson);

    void volume(float volume);

}
