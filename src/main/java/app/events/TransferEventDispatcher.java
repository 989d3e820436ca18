/*
 * Delivers VolumeEvent notifications to listeners using the base dispatcher's per-ordinal sets.
 * Ordinal 0 forwards a MuteCommand to onTransfer, and ordinal 1 forwards a VolumeLevelCommand to
 * onChange. Any other ordinal produces no callbacks.
 */
package app.events;

import android.os.Handler;

import events.Listener;
import events.MuteCommand;
import events.VolumeLevelCommand;

import listeners.ChangeListener;
import listeners.TransferListener2;

import java.util.Set;

import player.events.VolumeEvent;

import parser.ParsedEvent;

public final class TransferEventDispatcher extends EventDispatcher<VolumeEvent> {

    public TransferEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * The ordinal decides both the payload class and the listener interface. For example, a
     * VolumeLevelCommand posted with ordinal 0 fails the MuteCommand cast.
     */
    @Override
    public final void dispatchToListeners(VolumeEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                // The same payload object is handed to every listener in the set, in the set's
                // iteration order.
                MuteCommand volumeMutedCommand = (MuteCommand) parsedEvent;
                for (Listener listener : listeners) {
                    TransferListener2 volumeListener2 = (TransferListener2) listener;
                    volumeListener2.onTransfer(volumeMutedCommand);
                }
                return;
            case 1:
                VolumeLevelCommand volumeLevelCommand = (VolumeLevelCommand) parsedEvent;
                for (Listener listener : listeners) {
                    ChangeListener volumeListener3 = (ChangeListener) listener;
                    volumeListener3.onChange(volumeLevelCommand);
                }
                break;
            default:
                break;
        }
    }

}
