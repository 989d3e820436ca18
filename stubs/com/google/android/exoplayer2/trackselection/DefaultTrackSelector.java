// Stands in for ExoPlayer's com.google.android.exoplayer2.trackselection.DefaultTrackSelector: keeps the
// selection overrides it is given.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class DefaultTrackSelector extends MappingTrackSelector {
    private Parameters parameters = new Parameters(new SparseArray<>());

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

            public Builder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
                overrides.put(rendererIndex, override);
                return this;
            }

            public Parameters build() {
                return new Parameters(overrides);
            }
        }
    }

    public static final class SelectionOverride {
        public final int groupIndex;
        public final int trackIndex;

        public SelectionOverride(int groupIndex, int trackIndex) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
        }
    }
}
