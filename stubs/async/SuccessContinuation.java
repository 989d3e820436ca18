// Stand-in for Google Play services' SuccessContinuation (renamed async.SuccessContinuation): the next task made from
// a task's result.
package async;

public interface SuccessContinuation {
    AsyncResult then(Object result) throws Exception;
}
