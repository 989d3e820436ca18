// Stand-in for Google Play services' Continuation (renamed async.ResultContinuation): the next step after a task.
package async;

public interface ResultContinuation {
    Object then(AsyncResult task) throws Exception;
}
