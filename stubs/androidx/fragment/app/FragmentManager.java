// Stand-in for AndroidX's androidx.fragment.app.FragmentManager: keeps the fragments of one
// activity, puts each one's view into its container and keeps each one's lifecycle in step with
// the activity's.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    void add(ViewGroup container, Fragment fragment) {
        fragment.host = host;
        fragment.manager = this;
        fragment.container = container;
        fragments.add(fragment);
        fragment.moveTo(host.getLifecycle().getCurrentState());
    }

    void remove(Fragment fragment) {
        if (fragments.remove(fragment)) fragment.moveTo(Lifecycle.State.DESTROYED);
    }

    void dispatch(Lifecycle.State state) {
        for (Fragment f : new ArrayList<>(fragments)) {
            f.moveTo(state);
            if (state == Lifecycle.State.DESTROYED) fragments.remove(f);
        }
    }
}
