// Stand-in for Google Play services' Tasks (renamed async.Tasks): tasks already finished with a result or an
// exception.
package async;

public final class Tasks {
    public static AsyncResult forResult(Object result) {
        ResultSource source = new ResultSource();
        source.setResult(result);
        return source.task;
    }

    public static AsyncResult forException(Exception exception) {
        ResultSource source = new ResultSource();
        source.setException(exception);
        return source.task;
    }
}
