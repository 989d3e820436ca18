// Stands in for ExoPlayer's com.google.android.exoplayer2.ExoPlayer and its Builder. Decoding and drawing
// are a device here: the Builder hands out a SimulatedPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public interface ExoPlayer extends Player {

    void setMediaSource(MediaSource mediaSource);

    void addAnalyticsListener(AnalyticsListener listener);

    int getRendererType(int index);

    Format getVideoFormat();

    PlayerMessage createMessage(PlayerMessage.Target target);

    final class Builder {
        private final Context context;
        private Looper looper = Looper.getMainLooper();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        /**
         * This and the next three setters ignore their argument; build() uses only the looper.
         */
        public Builder setTrackSelector(TrackSelector trackSelector) {
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            return this;
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory mediaSourceFactory) {
            return this;
        }

        public Builder setRenderersFactory(DefaultRenderersFactory renderersFactory) {
            return this;
        }

        public ExoPlayer build() {
            return new SimulatedPlayer(looper);
        }
    }
}
