// Stand-in for the list-effect library's decoration (renamed
// recyclage.EffectGlisserRecyclageAUneMainCallback): a plain stand-in that draws no effect.
package recyclage;

import androidx.recyclerview.widget.RecyclerView;

public class EffectGlisserRecyclageAUneMainCallback extends RecyclerView.ItemDecoration {
    public final RecyclageAdapterBridge bridge;

    public EffectGlisserRecyclageAUneMainCallback(RecyclageAdapterBridge bridge) {
        this.bridge = bridge;
    }
}
