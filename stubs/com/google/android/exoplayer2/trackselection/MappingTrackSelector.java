// Stands in for ExoPlayer's com.google.android.exoplayer2.trackselection.MappingTrackSelector. The device
// decodes nothing, so no tracks are ever mapped.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector extends TrackSelector {

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }

    public static final class MappedTrackInfo {
        public int getRendererCount() {
            return 0;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return TrackGroupArray.EMPTY;
        }
    }
}
