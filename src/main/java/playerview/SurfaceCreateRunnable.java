package playerview;

/**
 * Makes the surface again once the view is no longer suspended.
 */
public final class SurfaceCreateRunnable implements Runnable {
    public final PlayerView playerView;
    public final boolean useTextureView;

    public SurfaceCreateRunnable(PlayerView playerView, boolean useTextureView) {
        this.playerView = playerView;
        this.useTextureView = useTextureView;
    }

    @Override
    public final void run() {
        // isDownload is always false here; the texture flag comes from construction.
        PlayerView.createSurface(playerView, useTextureView, false);
    }
}
