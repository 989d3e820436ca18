// Stands in for the callback (obfuscated a9) whose owner is completed with a task's result or exception.
package a9;

import async.ResultSource;

public final class FutureCallbackHolder implements AsyncFutureSource.Callback {
    public final ResultSource owner = new ResultSource();
}
