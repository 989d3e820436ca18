// Stands in for ExoPlayer's com.google.android.exoplayer2.Timeline: here one window of a known length.
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline(C.TIME_UNSET, false);

    private final long durationMs;
    private final boolean live;

    public Timeline(long durationMs, boolean live) {
        this.durationMs = durationMs;
        this.live = live;
    }

    /**
     * Only the EMPTY instance counts as empty; ExoPlayer's Timeline checks for zero windows.
     */
    public boolean isEmpty() {
        return this == EMPTY;
    }

    public int getWindowCount() {
        return isEmpty() ? 0 : 1;
    }

    /**
     * windowIndex is ignored.
     */
    public Window getWindow(int windowIndex, Window window) {
        window.durationMs = durationMs;
        window.live = live;
        return window;
    }

    public static final class Window {
        long durationMs = C.TIME_UNSET;
        boolean live;

        public long getDurationMs() {
            return durationMs;
        }

        public long getDefaultPositionMs() {
            return 0;
        }

        public boolean isLive() {
            return live;
        }
    }
}
