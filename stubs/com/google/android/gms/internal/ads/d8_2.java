// Stand-in for a Play services ads helper under its obfuscated name (d8_2) that converts a
// playlist item's external metadata to and from JSON (the metadata carries no values here), and
// shows or hides one player layer: through its presenter where it has one, else its view.
package com.google.android.gms.internal.ads;

import android.view.View;

import app.cast.BaseControlsPresenter;
import app.playlist.ExternalMetadata;

import controls.ControlsViewRegistry;

import org.json.JSONObject;

import ui.player.PlayerLayer;

public final class d8_2 {

    public static ExternalMetadata f(JSONObject json) {
        return new ExternalMetadata();
    }

    public static JSONObject h(ExternalMetadata metadata) {
        return new JSONObject();
    }

    public static void d(ControlsViewRegistry registry, PlayerLayer layer) {
        Object view = registry.views.get(layer);
        BaseControlsPresenter presenter = registry.settings.get(layer);
        // A layer with a presenter is shown through it: its view follows the presenter's flags.
        if (presenter != null) {
            presenter.setControlsEnabled(registry.visibleLayers.contains(layer));
        } else if (view instanceof View) {
            ((View) view).setVisibility(registry.visibleLayers.contains(layer) ? View.VISIBLE : View.GONE);
        }
    }
}
