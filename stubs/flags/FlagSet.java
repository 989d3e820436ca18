// Stands in for an outside library's set of int flags.
package flags;

public interface FlagSet {
    /** True when every given flag is set. */
    boolean contains(int... flags);
}
