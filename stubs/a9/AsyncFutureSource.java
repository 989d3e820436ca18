// Stands in for a future's source (obfuscated a9): the callback a task hands its result to.
package a9;

public final class AsyncFutureSource {
    public interface Callback {
    }
}
