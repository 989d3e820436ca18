// Stands in for AndroidX WorkManager's WorkConstraintsTracker (obfuscated x2.d_2): d replaces the tracked work
// specs, c tells whether all constraints of a work id are met. The stand-in trackers (z2.p_2) hold no constraint,
// so none is ever unmet and the callback is never called.
package x2;

public final class d_2 {
    public d_2(z2.p_2 trackers, Object callback) {
    }

    public void d(Iterable<b3.s_2> workSpecs) {
    }

    public boolean c(String workSpecId) {
        return true;
    }
}
