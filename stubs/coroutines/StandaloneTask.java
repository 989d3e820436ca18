// Stands in for kotlinx.coroutines' StandaloneCoroutine (the coroutine behind launch), which is not
// public there: an uncaught failure goes to the context's exception handler.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class StandaloneTask extends AbstractCoroutine<Unit> {
    public StandaloneTask(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
