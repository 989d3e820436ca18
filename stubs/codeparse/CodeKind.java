// Stands in for Guava's PublicSuffixType: the kind of a public suffix, by its inner (code) and leaf (altCode)
// marker characters in the compact trie spec.
package codeparse;

public enum CodeKind {
    PRIVATE(':', ','),
    REGISTRY('!', '?');

    public final char code;
    public final char altCode;

    CodeKind(char code, char altCode) {
        this.code = code;
        this.altCode = altCode;
    }
}
