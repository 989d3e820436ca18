package ui;

import androidx.fragment.app.Fragment;

import app.analytics.PianoTracker;
import app.session.SessionManager2;

/**
 * Base fragment: the session and analytics tracking are injected.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Both stay null until injected; do not read them in a constructor.
     */
    public SessionManager2 sessionManager;
    public PianoTracker tracker;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
