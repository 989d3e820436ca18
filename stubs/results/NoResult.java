// Stand-in for a library's shared empty result.
package results;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();
}
