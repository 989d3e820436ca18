// Stand-in for the list-effect library's decoration for adapters that are FinRecyclageListeners
// (renamed recyclage.EffectGlisserRecyclageAUneMainWithFinListenerCallback): draws no effect.
package recyclage;

public class EffectGlisserRecyclageAUneMainWithFinListenerCallback extends EffectGlisserRecyclageAUneMainCallback {
    public EffectGlisserRecyclageAUneMainWithFinListenerCallback(RecyclageAdapterBridge bridge) {
        super(bridge);
    }
}
