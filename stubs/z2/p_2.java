// Stands in for AndroidX WorkManager's Trackers (obfuscated z2.p_2): the set of constraint trackers; none are
// kept here.
package z2;

public final class p_2 {
}
