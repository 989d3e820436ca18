// Stands in for Airship's PendingResult (obfuscated gf.n_2): holds the result once it is set (b).
package gf;

public class n_2<T> {
    public T result;
    public boolean done;

    /**
     * No callbacks are told here, unlike Airship's.
     */
    public void b(T result) {
        this.result = result;
        this.done = true;
    }
}
