// Stands in for Google datatransport's Encoding (obfuscated p4.b_2): the name of a payload's encoding.
package p4;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        // Null is kept here, while datatransport's Encoding rejects it.
        this.name = name;
    }
}
