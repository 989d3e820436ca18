// Stand-in for DeepLinkDispatch's DeepLinkMatchResult: the matched entry (a) and the values its placeholders took (b).
package com.airbnb.deeplinkdispatch;

import java.util.Map;

public final class b_2 implements Comparable<b_2> {
    public final a_2 a;
    public final Map<String, String> b;

    public b_2(a_2 entry, Map<String, String> parameters) {
        this.a = entry;
        this.b = parameters;
    }

    @Override
    public int compareTo(b_2 other) {
        return a.compareTo(other.a);
    }

    @Override
    public String toString() {
        return "uriTemplate: " + a.a + " activity: " + a.b + " parameters: " + b;
    }
}
