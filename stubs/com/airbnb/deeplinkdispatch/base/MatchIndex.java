// Stand-in for DeepLinkDispatch's MatchIndex. The stand-in's index (a) is ISO-8859-1 text, one entry a line:
// "uriTemplate<TAB>activity class name". A template's segments match equal segments, and a "{name}" segment
// matches any one segment and gives its value to the parameter "name".
package com.airbnb.deeplinkdispatch.base;

import com.airbnb.deeplinkdispatch.a_2;
import com.airbnb.deeplinkdispatch.b_2;

import h3.k_2;
import h3.m_2;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MatchIndex {
    public final byte[] a;

    public MatchIndex(byte[] index) {
        this.a = index;
    }

    /** The first entry between the positions start and end of the index whose template matches elements from elementIndex on. */
    public b_2 f(k_2 uri, List<String> elements, Map<String, String> placeholders, int elementIndex, int start, int end,
                 Map<byte[], byte[]> pathSegmentReplacements) {
        // The uri and pathSegmentReplacements are never read; DeepLinkDispatch substitutes the
        // configured path segments before comparing.
        for (String line : new String(a, start, end - start, StandardCharsets.ISO_8859_1).split("\n")) {
            String[] entry = line.split("\t");
            k_2 template = entry.length == 2 ? k_2.f(entry[0], true) : null;
            if (template == null) {
                continue;
            }
            List<String> templateElements = new m_2(template).c;
            if (templateElements.size() != elements.size() - elementIndex) {
                continue;
            }
            Map<String, String> parameters = new HashMap<>(placeholders);
            boolean matches = true;
            for (int i = 0; i < templateElements.size() && matches; i++) {
                String expected = templateElements.get(i);
                String actual = elements.get(elementIndex + i);
                if (expected.startsWith("{") && expected.endsWith("}")) {
                    parameters.put(expected.substring(1, expected.length() - 1), actual);
                } else {
                    matches = expected.equals(actual);
                }
            }
            if (matches) {
                return new b_2(new a_2.a_3(entry[0], entry[1]), parameters);
            }
        }
        return null;
    }
}
