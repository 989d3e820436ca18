package ads.ima;

/**
 * pauseAd from the page, run on the handler's thread: pauses or resumes the current ad.
 */
public final class PauseAdTask implements Runnable {
    public final AdsJsBridge bridge;
    public final boolean pause;

    public PauseAdTask(AdsJsBridge bridge, boolean pause) {
        this.bridge = bridge;
        this.pause = pause;
    }

    @Override
    public final void run() {
        ImaAdController controller = bridge.adsLoader;
        // Before init there is no controller and the request is dropped.
        if (controller != null) {
            controller.pauseOrResumeAd(pause);
        }
    }
}
