// Stand-in for AndroidX's androidx.lifecycle.LiveData: keeps a value and hands each new value to
// its observers (on the thread that sets it, the main thread), to lifecycle-bound ones only while
// their owner is started.
// The obfuscated names the callers also use: d getValue, e observe, i removeObserver, j
// removeObservers, k setValue.
// observe(observer), with no owner, is observeForever.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Concrete here, with no onActive or onInactive hooks, whereas AndroidX's LiveData is abstract and
 * calls both as active observers come and go.
 */
public class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private Object data = NOT_SET;
    private int version = -1;
    private final LinkedHashMap<Observer<? super T>, Binding> observers = new LinkedHashMap<>();

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public T d() {
        return getValue();
    }

    public void setValue(T value) {
        // There is no main-thread check here, whereas AndroidX throws IllegalStateException when
        // setValue runs off the main thread.
        version++;
        data = value;
        for (Binding b : new ArrayList<>(observers.values())) b.consider();
    }

    public void k(T value) {
        setValue(value);
    }

    public void observe(k_2 owner, Observer<? super T> observer) {
        // A repeat observer is ignored even under another owner, whereas AndroidX throws
        // IllegalArgumentException in that case.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) return;
        Binding b = new Binding(owner, observer);
        observers.put(observer, b);
        owner.getLifecycle().addObserver(b);
    }

    public void e(k_2 owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void observe(Observer<? super T> observer) {
        if (observers.containsKey(observer)) return;
        Binding b = new Binding(null, observer);
        observers.put(observer, b);
        b.consider();
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding b = observers.remove(observer);
        if (b != null && b.owner != null) b.owner.getLifecycle().removeObserver(b);
    }

    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void removeObservers(k_2 owner) {
        for (Binding b : new ArrayList<>(observers.values())) if (b.owner == owner) removeObserver(b.observer);
    }

    public void j(k_2 owner) {
        removeObservers(owner);
    }

    private final class Binding implements DefaultLifecycleObserver {
        final k_2 owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        Binding(k_2 owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @SuppressWarnings("unchecked")
        void consider() {
            if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
            if (lastVersion >= version) return;
            lastVersion = version;
            observer.onChanged((T) data);
        }

        @Override
        public void onStart(LifecycleOwner o) {
            consider();
        }

        @Override
        public void onDestroy(LifecycleOwner o) {
            removeObserver(observer);
        }
    }
}
