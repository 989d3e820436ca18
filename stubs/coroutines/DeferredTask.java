// Stands in for kotlinx.coroutines' DeferredCoroutine (the coroutine behind async), which is not
// public there.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class DeferredTask<T> extends AbstractCoroutine<T> {
    public DeferredTask(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
