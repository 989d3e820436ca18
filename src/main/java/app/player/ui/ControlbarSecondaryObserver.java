/*
 * Feeds a LiveData value into a ControlbarView. Kind 0 sets the secondary progress of its Q field
 * from an Integer. Any other kind stores a Boolean in o0 and calls nothing else.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarSecondaryObserver implements Observer {

    public final int kind;
    public final ControlbarView view;

    public ControlbarSecondaryObserver(ControlbarView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ControlbarView controlbar = this.view;
                Integer progress = (Integer) value;
                controlbar.Q.setSecondaryProgress(progress);
                return;
            default:
                ControlbarView controlbarView = this.view;
                Boolean flag = (Boolean) value;
                // A null flag is stored as false.
                boolean isSet = flag != null ? flag : false;
                controlbarView.o0 = isSet;
                break;
        }
    }
}
