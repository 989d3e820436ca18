// Stand-in for the video player SDK's observer of the host's onResume (registered for LifecycleEvent.ON_RESUME).
package lifecycle;

public interface ResumeObserver {
    void onResume();
}
