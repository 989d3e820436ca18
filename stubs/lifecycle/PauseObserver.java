// Stand-in for the video player SDK's observer of the host's onPause (registered for LifecycleEvent.ON_PAUSE).
package lifecycle;

public interface PauseObserver {
    void onPause();
}
