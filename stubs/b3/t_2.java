// Stands in for AndroidX WorkManager's WorkSpecDao (obfuscated b3.t_2): p looks up a work spec by id. No work is
// enqueued here, so the store is empty and no spec is found.
package b3;

public final class t_2 {
    public s_2 p(String id) {
        return null;
    }
}
