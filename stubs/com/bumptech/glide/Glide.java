// Stand-in for Glide's com.bumptech.glide.Glide: with() hands out a RequestManager that loads
// images from their address on a background thread.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        // Unlike Glide, the request is not tied to the lifecycle of the view's activity or
        // fragment.
        return new RequestManager(view.getContext());
    }
}
