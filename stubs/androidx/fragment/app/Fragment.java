// Stand-in for AndroidX's androidx.fragment.app.Fragment: a piece of screen hosted by a
// FragmentActivity, whose FragmentManager runs its lifecycle (attach, create, create view, start,
// resume and back down) and puts its view into its container. Callers use the real names and
// the obfuscated ones (B/C onAttach, D onCreate, E onCreateView, I onGetLayoutInflater, m
// getContext, j getActivity, T requireActivity, a0 startActivity, X setArguments, g_2 the
// arguments, Z the "called" flag; O and onViewCreated(View) are onViewCreated without its
// Bundle); the obfuscated method runs first and, unless overridden, calls the real one.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment implements LifecycleOwner {
    public Bundle g_2;
    /**
     * Each callback sets Z, but nothing here ever checks it, whereas AndroidX throws
     * SuperNotCalledException when an override skips the super call.
     */
    public boolean Z;

    private final int layoutId;
    private final Lifecycle lifecycle = new Lifecycle(this);
    FragmentActivity host;
    FragmentManager manager;
    ViewGroup container;
    View view;
    private ViewOwner viewOwner;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        layoutId = contentLayoutId;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewOwner;
    }

    public void X(Bundle args) {
        g_2 = args;
    }

    public void setArguments(Bundle args) {
        X(args);
    }

    public Bundle getArguments() {
        return g_2;
    }

    public Bundle requireArguments() {
        if (g_2 == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return g_2;
    }

    public Context m() {
        return host;
    }

    public Context getContext() {
        return m();
    }

    public Context requireContext() {
        Context c = m();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity j() {
        return getActivity();
    }

    public FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public FragmentActivity T() {
        return requireActivity();
    }

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        a0(intent, options);
    }

    public void a0(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public View getView() {
        return view;
    }

    public View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    public void B(Activity activity) {
        onAttach(activity);
    }

    public void onAttach(Activity activity) {
        Z = true;
    }

    public void C(Context context) {
        onAttach(context);
    }

    public void onAttach(Context context) {
        Z = true;
        if (host != null) {
            Z = false;
            B(host);
        }
    }

    public void D(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        Z = true;
    }

    public LayoutInflater I(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return host.getLayoutInflater().cloneInContext(host);
    }

    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        O(view);
    }

    public void O(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public void onStart() {
        Z = true;
    }

    public void onResume() {
        Z = true;
    }

    public void onPause() {
        Z = true;
    }

    public void onStop() {
        Z = true;
    }

    public void onDestroyView() {
        Z = true;
    }

    public void onDestroy() {
        Z = true;
    }

    public void onDetach() {
        Z = true;
    }

    /** Brings this fragment to the given state (capped by its host's), one step at a time. */
    void moveTo(Lifecycle.State target) {
        Lifecycle.State s = lifecycle.getCurrentState();
        while (s != target && s != Lifecycle.State.DESTROYED) {
            if (target.compareTo(s) > 0) {
                switch (s) {
                    case INITIALIZED:
                        // Saved state is always null here, so nothing is saved or restored,
                        // whereas AndroidX hands the saved Bundle to these callbacks.
                        C(host);
                        D(null);
                        lifecycle.setCurrentState(Lifecycle.State.CREATED);
                        View v = E(I(null), container, null);
                        if (v != null) {
                            view = v;
                            viewOwner = new ViewOwner();
                            if (container != null) container.addView(v);
                            // AndroidX also calls onViewStateRestored and onActivityCreated around
                            // this point; this class has neither.
                            onViewCreated(v, null);
                            viewOwner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                        }
                        break;
                    case CREATED:
                        onStart();
                        lifecycle.setCurrentState(Lifecycle.State.STARTED);
                        if (viewOwner != null) viewOwner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                        break;
                    default:
                        onResume();
                        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                        if (viewOwner != null) viewOwner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                        break;
                }
            } else {
                switch (s) {
                    case RESUMED:
                        if (viewOwner != null) viewOwner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                        lifecycle.setCurrentState(Lifecycle.State.STARTED);
                        onPause();
                        break;
                    case STARTED:
                        if (viewOwner != null) viewOwner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                        lifecycle.setCurrentState(Lifecycle.State.CREATED);
                        onStop();
                        break;
                    default:
                        if (viewOwner != null) {
                            viewOwner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                            onDestroyView();
                            if (container != null) container.removeView(view);
                            view = null;
                            viewOwner = null;
                        }
                        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                        onDestroy();
                        onDetach();
                        host = null;
                        break;
                }
            }
            s = lifecycle.getCurrentState();
        }
    }

    private static final class ViewOwner implements LifecycleOwner {
        final Lifecycle lifecycle = new Lifecycle(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
