// Stand-in for jsoup's Node under its obfuscated name (org.jsoup.nodes.l_2): j is childNodes, x
// outerHtml (the node's source).
package org.jsoup.nodes;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    private final List<l_2> children = new ArrayList<>();
    private final String outerHtml;

    public l_2(String outerHtml) {
        this.outerHtml = outerHtml;
    }

    /**
     * Stays empty here, since nothing in the stub adds children.
     */
    public List<l_2> j() {
        return children;
    }

    public String x() {
        return outerHtml;
    }
}
