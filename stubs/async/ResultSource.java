// Stand-in for Google Play services' TaskCompletionSource (renamed async.ResultSource): completes its task.
package async;

public final class ResultSource {
    public final AsyncResult task = new AsyncResult();

    public void setResult(Object result) {
        // A second completion overwrites here; TaskCompletionSource throws instead.
        task.result = result;
        task.complete = true;
    }

    public void setException(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }
}
