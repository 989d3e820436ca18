package playerview;

/**
 * Stretching "fill": the video keeps its aspect ratio and fills the frame, cropped (zoom, mode 4).
 */
public final class FillResizeRunnable implements Runnable {
    public final PlayerView playerView;
    public final float aspectRatio;

    public FillResizeRunnable(PlayerView playerView, float aspectRatio) {
        this.playerView = playerView;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void run() {
        // Does nothing when no frame exists, as before createSurface or after resetView.
        if (playerView.aspectRatioFrameLayout != null) {
            playerView.aspectRatioFrameLayout.setAspectRatio(aspectRatio);
            playerView.aspectRatioFrameLayout.setResizeMode(4);
        }
    }
}
