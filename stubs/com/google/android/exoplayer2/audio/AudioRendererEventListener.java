// Stands in for ExoPlayer's com.google.android.exoplayer2.audio.AudioRendererEventListener and its
// EventDispatcher, whose static d hands an audio sink error to the dispatcher's listener.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    void onAudioSinkError(Exception audioSinkError);

    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void d(EventDispatcher dispatcher, Exception audioSinkError) {
            dispatcher.listener.onAudioSinkError(audioSinkError);
        }
    }
}
