// Stand-in for AndroidX's androidx.lifecycle.Lifecycle (with its registry): holds a state and
// tells its observers each step it moves through.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private final LifecycleOwner owner;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
        // A late observer is brought up to the current state, as the real registry does.
        for (State s : new State[] {State.CREATED, State.STARTED, State.RESUMED}) {
            if (state.isAtLeast(s)) step(observer, s, true);
        }
    }

    public void removeObserver(DefaultLifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the given state one step at a time, calling the observers for each step. */
    public void setCurrentState(State target) {
        while (state != target && state != State.DESTROYED) {
            boolean up = target.compareTo(state) > 0;
            State left = state;
            state = up ? State.values()[state.ordinal() + 1]
                    : state == State.CREATED ? State.DESTROYED : State.values()[state.ordinal() - 1];
            // Observers hear each step in the order they were added; AndroidX tells them
            // newest-first on the way down.
            for (DefaultLifecycleObserver o : new ArrayList<>(observers)) step(o, up ? state : left, up);
        }
    }

    private void step(DefaultLifecycleObserver o, State s, boolean up) {
        switch (s) {
            case CREATED: if (up) o.onCreate(owner); else o.onDestroy(owner); break;
            case STARTED: if (up) o.onStart(owner); else o.onStop(owner); break;
            case RESUMED: if (up) o.onResume(owner); else o.onPause(owner); break;
            default: break;
        }
    }
}
