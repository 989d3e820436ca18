// Stands in for ExoPlayer's com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver: the audio output
// never changes here, so the listener is never called.
package com.google.android.exoplayer2.audio;

import android.content.Context;

public final class AudioCapabilitiesReceiver {
    public final Context context;
    public final Listener listener;

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Registers no broadcast receiver, unlike ExoPlayer.
     */
    public AudioCapabilities register() {
        return new AudioCapabilities();
    }

    public void unregister() {
    }

    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }
}
