// Stand-in for AndroidX's androidx.fragment.app.FragmentActivity: an Activity with a lifecycle
// and a FragmentManager (getSupportFragmentManager, obfuscated B) whose fragments follow it.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Extends the plain Activity rather than ComponentActivity as AndroidX does, so there is no back
 * dispatcher, ViewModel store or saved-state support.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final g0_2 fragments = new g0_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public g0_2 B() {
        return fragments;
    }

    private void moveTo(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
        fragments.dispatch(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
