/*
 * For kind 0, decides whether a ControlbarView is visible, queues a controlbarVisibility trigger
 * command carrying that decision through the view model's player jsQueue, and then applies the
 * same decision to the view. Any other kind stores a Boolean in r0 and calls r().
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

import org.json.JSONException;
import org.json.JSONObject;

import app.cast.PlayerViewModel2;

public final class ControlbarVisibilityObserver implements Observer {

    public final int kind;
    public final ControlbarView controlbarView;

    public ControlbarVisibilityObserver(ControlbarView view, int kind) {
        this.kind = kind;
        this.controlbarView = view;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ControlbarView controlbar = this.controlbarView;
                Boolean shown = (Boolean) value;
                // The two nulls get different defaults: a null shown value means hidden, while a
                // null controlsLive value means available.
                boolean isShown = shown != null ? shown : false;
                Boolean available = controlbar.M.controlsLive.d();
                boolean isAvailable = available != null ? available.booleanValue() : true;
                PlayerViewModel2 viewModel = controlbar.M;
                boolean visible = isAvailable && isShown;
                JSONObject payload = new JSONObject();

                // A JSONException here is only printed. The command is still queued with whatever
                // the payload holds.
                try {
                    payload.put("visible", visible);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // With visible true, the queued text is
                // playerInstance.trigger('controlbarVisibility', {"visible":true}); and it is
                // passed to g with two true flags.
                String command = String.format("trigger('%s', %s);", new Object[]{"controlbarVisibility", payload.toString()});
                ((android.support.v4.media.a_2) viewModel.player.jsQueue).g(String.format("playerInstance.%s", command), true, true);
                byte visibility;
                // This uses the same condition as visible: VISIBLE (0) only when both values are
                // true, otherwise GONE (8).
                if (isAvailable && isShown) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                controlbar.setVisibility(visibility);
                break;
            default:
                ControlbarView view = this.controlbarView;
                Boolean flag = (Boolean) value;
                boolean isSet = flag != null ? (boolean) flag : false;
                view.r0 = isSet;
                view.r();
                break;
        }
    }
}
