// Stand-in for Airship's CancelableOperation: a request to run against the Airship instance, at once or once it
// has taken off.
package tasks;

public interface Task extends Runnable {
}
