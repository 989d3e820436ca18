// Stand-in for a hashing library's default hash value: plain.
package hashing;

public final class HashData {
    public static final HashData DEFAULT = new HashData();
}
