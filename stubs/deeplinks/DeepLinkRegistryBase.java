// Stand-in for DeepLinkDispatch's BaseRegistry: a registry of deep link entries held in its match index (b).
package deeplinks;

import com.airbnb.deeplinkdispatch.base.MatchIndex;

public class DeepLinkRegistryBase {
    public final MatchIndex b;

    public DeepLinkRegistryBase(byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        // The replacement keys are ignored, unlike DeepLinkDispatch, which fills configurable path
        // segments with them.
        this.b = new MatchIndex(matchIndex);
    }
}
