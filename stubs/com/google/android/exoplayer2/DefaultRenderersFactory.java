// Stands in for ExoPlayer's com.google.android.exoplayer2.DefaultRenderersFactory (decoders are a device here).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public final Context context;
    public int extensionRendererMode;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    public DefaultRenderersFactory setExtensionRendererMode(int extensionRendererMode) {
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }
}
