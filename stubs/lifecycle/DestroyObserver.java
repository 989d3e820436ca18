// Stand-in for the video player SDK's observer of the host's onDestroy (registered for LifecycleEvent.ON_DESTROY).
package lifecycle;

public interface DestroyObserver {
    void onDestroy();
}
