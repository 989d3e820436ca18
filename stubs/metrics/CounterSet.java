// Stand-in for Firebase Performance's session counters added to a trace metric: plain, holds nothing.
package metrics;

public final class CounterSet {
}
