// Stands in for ExoPlayer's com.google.android.exoplayer2.trackselection.DefaultTrackSelector: keeps the
// selection overrides it is given. It rates no tracks: c and d, which list a group's video and text track
// infos, give none.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Collections;
import java.util.List;

public class DefaultTrackSelector extends MappingTrackSelector {
    private Parameters parameters = new Parameters(new SparseArray<>());

    /**
     * Ignores the context.
     */
    public DefaultTrackSelector(Context context) {
    }

    public Parameters.Builder buildUponParameters() {
        return new Parameters.Builder(parameters.overrides.clone());
    }

    public void setParameters(Parameters.Builder builder) {
        parameters = builder.build();
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static List c(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup group, int[] support) {
        return Collections.emptyList();
    }

    public static List d(Parameters parameters, String selectedAudioLanguage, int rendererIndex, TrackGroup group, int[] support) {
        return Collections.emptyList();
    }

    public static final class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup group, int[] support);
        }
    }

    public static final class Parameters {
        public final SparseArray<SelectionOverride> overrides;

        Parameters(SparseArray<SelectionOverride> overrides) {
            this.overrides = overrides;
        }

        public static final class Builder {
            private final SparseArray<SelectionOverride> overrides;

            Builder(SparseArray<SelectionOverride> overrides) {
                this.overrides = overrides;
            }

            public Builder clearSelectionOverrides(int rendererIndex) {
                overrides.remove(rendererIndex);
                return this;
            }

            /**
             * Ignores the groups: overrides are keyed by renderer alone, where ExoPlayer keys them
             * by renderer and track groups.
             */
            public Builder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
                overrides.put(rendererIndex, override);
                return this;
            }

            public Parameters build() {
                return new Parameters(overrides);
            }
        }
    }

    public static final class SelectionOverride implements Bundleable {
        public final int groupIndex;
        public final int trackIndex;

        public SelectionOverride(int groupIndex, int trackIndex) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
        }

        // From a Bundle: the group (key "0") and the first of its tracks (key "1").
        public static SelectionOverride a(Bundle bundle) {
            // A missing group, or a missing or empty track array, gives -1 here; ExoPlayer's
            // override keeps every track and rejects a missing group or array.
            int[] tracks = bundle.getIntArray("1");
            return new SelectionOverride(bundle.getInt("0", -1), tracks == null || tracks.length == 0 ? -1 : tracks[0]);
        }
    }
}
