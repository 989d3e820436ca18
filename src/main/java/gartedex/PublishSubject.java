/*
 * Multicasts items to the observers subscribed at the moment of each emission, keeping them in a
 * copy-on-write array swapped by compare-and-set. A terminal event swaps in a TERMINATED marker,
 * so later subscribers only get the stored error or completion. Each observer is wrapped in a
 * Subscriber whose dispose removes it from the array.
 */
package gartedex;

import static java.util.Objects.requireNonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Subject} that emits to an {@link Observer} only those items that are emitted by
 * the source {@link Observable} subsequent to the time of the subscription.
 */
public final class PublishSubject<T> extends Subject<T> {

    /**
     * TERMINATED and EMPTY are separate zero-length arrays, and the code tells them apart by
     * identity alone, never by length.
     */
    @SuppressWarnings("rawtypes")
    private static final Subscriber[] TERMINATED = new Subscriber[0];
    @SuppressWarnings("rawtypes")
    private static final Subscriber[] EMPTY = new Subscriber[0];

    public final AtomicReference<Subscriber<T>[]> subscribers = new AtomicReference<>(EMPTY);

    /**
     * Written before the array is swapped to TERMINATED, so a subscriber that later reads
     * TERMINATED from the atomic reference also sees this value.
     */
    public Throwable error;

    @Override
    public void onSubscribe(Disposable d) {
        // An upstream that arrives after termination is disposed at once; otherwise it is ignored.
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> t) {
        Subscriber<T> ps = new Subscriber<>(t, this);
        // onSubscribe runs before the wrapper is added, so the observer can dispose during it.
        t.onSubscribe(ps);

        boolean b = false;
        outer:
        for (; ; ) {
            AtomicReference<Subscriber<T>[]> observers = subscribers;
            final Subscriber<T>[] a = observers.get();
            if (a == TERMINATED) {
                break;
            }

            int n = a.length;
            // Build a new array one longer, for example copying 2 subscribers and putting ps at
            // index 2; if the swap fails, the array is reread and rebuilt.
            final Subscriber<T>[] b2 = new Subscriber[n + 1];
            System.arraycopy(a, 0, b2, 0, n);
            b2[n] = ps;
            for (; ; ) {
                if (observers.compareAndSet(a, b2)) {
                    b = true;
                    break outer;
                }
                if (observers.get() != a) {
                    break;
                }
            }
        }

        if (b) {
            // A dispose during onSubscribe ran remove before ps was in the array and found
            // nothing, so it is removed again here.
            if (ps.get()) {
                remove(ps);
            }
        } else {
            // The subject had already terminated: replay the stored error, or completion if there
            // is none.
            final Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    @Override
    public void onComplete() {
        AtomicReference<Subscriber<T>[]> observers = subscribers;
        if (observers.get() == TERMINATED) {
            return;
        }
        // getAndSet hands the old array to exactly one caller, so each observer completes at most
        // once.
        for (Subscriber<T> ps : observers.getAndSet(TERMINATED)) {
            if (!ps.get()) {
                ps.observer.onComplete();
            }
        }
    }

    @Override
    public void onNext(T t) {
        requireNonNull(t,
                "onNext called with a null value." + " Null values are generally not allowed in 3.x operators and sources.");
        // Iterates a snapshot; observers disposed since then are skipped by the flag check.
        for (Subscriber<T> ps : subscribers.get()) {
            if (!ps.get()) {
                ps.observer.onNext(t);
            }
        }
    }

    void remove(Subscriber<T> ps) {
        for (; ; ) {
            Subscriber<T>[] a = subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            Subscriber<T>[] b;
            // Removing the last element reuses the shared EMPTY instance. Otherwise copy around
            // index j: with n=3 and j=1, a[0] goes to b[0] and a[2] to b[1].
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new Subscriber[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        requireNonNull(throwable,
                "onError called with a null Throwable."
                        + " Null values are generally not allowed in 3.x operators and sources.");
        AtomicReference<Subscriber<T>[]> observers = subscribers;
        // A second terminal event is not delivered to observers; it goes to the global RxJava
        // error handler.
        if (observers.get() == TERMINATED) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        error = throwable;

        for (Subscriber<T> ps : observers.getAndSet(TERMINATED)) {
            // Disposed observers don't receive the error, so it is reported globally instead of
            // being dropped.
            if (ps.get()) {
                RxJavaPlugins.onError(throwable);
            } else {
                ps.observer.onError(throwable);
            }
        }
    }

    /**
     * The AtomicBoolean value is the disposed flag; the compare-and-set in dispose makes remove
     * run only once.
     */
    static final class Subscriber<T> extends AtomicBoolean implements Disposable {

        final Observer<? super T> observer;

        final PublishSubject<T> parent;

        Subscriber(Observer<? super T> actual, PublishSubject<T> parent) {
            this.observer = actual;
            this.parent = parent;
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }
    }
}
