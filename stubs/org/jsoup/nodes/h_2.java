// Stand-in for jsoup's Element under its obfuscated name (org.jsoup.nodes.h_2): d is its tag (b the
// tag's name), g its attributes, e reads an attribute ("" when absent), o tells if it has one.
package org.jsoup.nodes;

public class h_2 extends l_2 {
    public final Tag d;
    public final b_2 g;

    public h_2(String tagName, b_2 attributes, String outerHtml) {
        super(outerHtml);
        this.d = new Tag(tagName);
        this.g = attributes;
    }

    /**
     * Unlike jsoup's attr, an "abs:" key gets no absolute-URL handling here.
     */
    public String e(String key) {
        return g.n(key);
    }

    public boolean o(String key) {
        return g.has(key);
    }

    public static final class Tag {
        public final String b;

        Tag(String name) {
            this.b = name;
        }
    }
}
