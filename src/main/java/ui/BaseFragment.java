package ui;

import androidx.fragment.app.Fragment;

import app.analytics.PianoTracker;
import app.session.SessionManager2;

/**
 * Fragment de base : la session et le suivi analytique injectés.
 */
public abstract class BaseFragment extends Fragment {
    public SessionManager2 sessionManager;
    public PianoTracker tracker;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
