/*
 * A dialog shown while casting that names the device being played on and offers disconnect and
 * cancel. Disconnect is handled by NavClickListener code 0, which reads the casting presenter
 * through viewModel, so the view model must still be set when that button is clicked.
 */
package app.player.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.quatera.appmobile.R;

import app.cast.PlayerViewModel;
import clicks.IndexedClickListener;
import controls.ControlsComponents;

public final class SettingsDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public PlayerViewModel viewModel;

    public SettingsDialog(Context context, PlayerViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.components_cast_disconnect_dialog);
        findViewById(R.id.cast_dialog_disconnect_tv).setOnClickListener(new NavClickListener(this, 0));
        findViewById(R.id.cast_dialog_cancel_tv).setOnClickListener(new IndexedClickListener(this, 3));
        TextView textView = (TextView) findViewById(R.id.cast_dialog_playing_on_tv);
        String string = getContext().getResources().getString(R.string.jwplayer_cast_default_device_name);
        String playingOnFormat = getContext().getResources().getString(R.string.jwplayer_cast_playing_on);
        // The device name is the current value of the deviceName LiveData. When it is null, the
        // default device name string is used in the playing-on text.
        String deviceName = (String) ((ControlsComponents.SettingsMenuHandler) this.viewModel.eventHandler).deviceName().d();
        if (deviceName != null) {
            string = deviceName;
        }
        textView.setText(String.format(playingOnFormat, string));
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override // android.app.Dialog
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view model reference is dropped once the dialog is detached. onCreate and the
        // disconnect click both read it, so neither works after this.
        this.viewModel = null;
    }
}
