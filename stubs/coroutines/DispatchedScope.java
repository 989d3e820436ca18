// Stands in for kotlinx.coroutines' DispatchedCoroutine (the scope withContext runs its block in
// when the dispatcher changes), whose decision field is private there. DECISION: 0 undecided,
// 1 the caller suspended, 2 the block finished before the caller suspended.
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchedScope<T> extends ScopeCoroutine<T> {
    public static final AtomicIntegerFieldUpdater<DispatchedScope> DECISION =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedScope.class, "decision");
    private volatile int decision;

    public DispatchedScope(Continuation<? super T> continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // Not suspended yet: the caller reads the state itself.
        if (DECISION.compareAndSet(this, 0, 2)) {
            return;
        }
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont),
                CompletionStateKt.recoverResult(state, uCont));
    }
}
