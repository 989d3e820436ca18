// Stand-in for Google Play services' Task (renamed async.AsyncResult): complete once its ResultSource sets a result
// or an exception.
package async;

public class AsyncResult {
    Object result;
    Exception exception;
    boolean complete;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        // Gives null when unfinished or failed, where a real Task throws.
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
