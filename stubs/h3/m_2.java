// Stand-in for DeepLinkDispatch's SchemeHostAndPath: the elements a URI is matched on (c): scheme, host, then
// each path segment.
package h3;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final List<String> c = new ArrayList<>();

    public m_2(k_2 uri) {
        c.add(uri.scheme);
        c.add(uri.host);
        c.addAll(uri.pathSegments);
    }
}
