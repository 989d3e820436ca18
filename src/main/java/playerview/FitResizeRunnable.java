package playerview;

/**
 * Stretching "uniform" or "none": the video keeps its aspect ratio and fits inside the frame (fit, mode 0).
 */
public final class FitResizeRunnable implements Runnable {
    public final PlayerView playerView;
    public final float aspectRatio;

    public FitResizeRunnable(PlayerView playerView, float aspectRatio) {
        this.playerView = playerView;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void run() {
        // Does nothing when no frame exists; the only difference from fill is resize mode 0
        // instead of 4.
        if (playerView.aspectRatioFrameLayout != null) {
            playerView.aspectRatioFrameLayout.setAspectRatio(aspectRatio);
            playerView.aspectRatioFrameLayout.setResizeMode(0);
        }
    }
}
