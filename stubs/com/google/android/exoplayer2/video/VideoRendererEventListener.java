// Stands in for ExoPlayer's com.google.android.exoplayer2.video.VideoRendererEventListener and its
// EventDispatcher, whose static h hands a new video size to the dispatcher's listener.
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
    void onVideoSizeChanged(VideoSize videoSize);

    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void h(EventDispatcher dispatcher, VideoSize videoSize) {
            // Called directly, not posted to a handler.
            dispatcher.listener.onVideoSizeChanged(videoSize);
        }
    }
}
