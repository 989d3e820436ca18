// Stand-in for Firebase datatransport's SynchronizationGuard (renamed guard.LockGuard): only its critical section.
package guard;

public interface LockGuard {
    interface GuardedWork {
        Object a();
    }
}
