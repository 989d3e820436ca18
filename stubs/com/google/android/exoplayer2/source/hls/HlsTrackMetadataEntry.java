// Stands in for ExoPlayer's com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry: the HLS group
// of a track and its variants.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class HlsTrackMetadataEntry implements Metadata.Entry {
    public final String groupId;
    public final List<VariantInfo> variantInfos;

    /**
     * Takes no name; ExoPlayer's entry also copies the list.
     */
    public HlsTrackMetadataEntry(String groupId, List<VariantInfo> variantInfos) {
        this.groupId = groupId;
        this.variantInfos = variantInfos;
    }

    public static final class VariantInfo {
        public final String audioGroupId;

        public VariantInfo(String audioGroupId) {
            this.audioGroupId = audioGroupId;
        }
    }
}
