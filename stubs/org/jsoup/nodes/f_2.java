// Stand-in for jsoup's Document under its obfuscated name (org.jsoup.nodes.f_2): o is its parser,
// L its body.
package org.jsoup.nodes;

public final class f_2 extends h_2 {
    public tj.g o;
    /**
     * Unlike jsoup, the body is not a child of the root.
     */
    private final h_2 body = new h_2("body", new b_2(), "");

    public f_2(String baseUri) {
        super("#root", new b_2(), "");
    }

    public h_2 L() {
        return body;
    }
}
