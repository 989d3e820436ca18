/*
 * Delivers PlaybackEvent notifications to listener callbacks, building on FilteredEventDispatcher
 * with the shared file and player dispatchers and an array holding ERROR and WARNING. handleEvent
 * picks a branch by the event's ordinal, casts the parsed payload to the class that ordinal
 * expects, and calls one callback on every listener in the set it receives. Only ordinals 6 and 8
 * pass the payload on; the other branches call a no-argument method.
 */
package app.events;

import android.os.Handler;

import events.BufferingCommand;
import events.EndedCommand;
import events.ErrorCodeCommand;
import events.LoadedCommand;
import events.Listener;
import events.PausedStateCommand;
import events.PlayerErrorEvent;
import events.PlayingStateCommand;
import events.PlaybackRateCommand;
import events.StateChangeCommand;

import listeners.AlertListener;
import listeners.BackListener;
import listeners.DismissListener;
import listeners.ExitListener;
import listeners.ItemChosenListener;
import listeners.MuteListener;
import listeners.PrepareListener;
import listeners.ResetListener;
import listeners.UpdateItemListener;

import java.util.Set;

import player.events.PlaybackEvent;

import parser.ParsedEvent;

public final class ErrorEventDispatcher extends FilteredEventDispatcher {

    public ErrorEventDispatcher(Handler handler, FileEventDispatcher fileEvents, PlayerEventDispatcher playerEvents) {
        // The parent gets exactly two PlaybackEvent values, ERROR and WARNING, in that order,
        // together with the file and player dispatchers passed in by the caller.
        super(handler, fileEvents, playerEvents, new PlaybackEvent[]{PlaybackEvent.ERROR, PlaybackEvent.WARNING});
    }

    /**
     * The raw Enum and Set parameters are narrowed by casts. An event that is not a PlaybackEvent
     * throws ClassCastException before the switch is reached, and so does a listener that does not
     * implement the interface its branch expects.
     */
    @Override
    public final void handleEvent(Enum event, Set listeners, ParsedEvent parsedEvent) {
        PlaybackEvent playbackEvent = (PlaybackEvent) event;
        // Branches are matched on declaration position, not on constant names, so reordering the
        // PlaybackEvent constants changes which callback each event reaches. Ordinals above 8 fall
        // to default and are dropped without error.
        switch (playbackEvent.ordinal()) {
            case 0:
                // The payload is cast even though this branch does not forward it. A payload of
                // the wrong class therefore still throws ClassCastException here, before any
                // listener runs.
                PlayingStateCommand errorCommand = (PlayingStateCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    ResetListener warningListener = (ResetListener) listener;
                    warningListener.onReset();
                }
                break;
            case 1:
                PausedStateCommand warningCommand = (PausedStateCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    MuteListener showPolicyListener = (MuteListener) listener;
                    showPolicyListener.onMute();
                }
                return;
            case 2:
                StateChangeCommand brittleSetupCommand = (StateChangeCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    BackListener warningListener = (BackListener) listener;
                    warningListener.onBack();
                }
                return;
            case 3:
                BufferingCommand bufferingCommand = (BufferingCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    PrepareListener primaryCaptionsListener = (PrepareListener) listener;
                    primaryCaptionsListener.onPrepare();
                }
                return;
            case 4:
                EndedCommand completeCommand = (EndedCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    DismissListener pipListener = (DismissListener) listener;
                    pipListener.onDismiss();
                }
                return;
            case 5:
                LoadedCommand playlistLoadedCommand = (LoadedCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    AlertListener shelfListener = (AlertListener) listener;
                    shelfListener.onAlert();
                }
                return;
            case 6:
                // This branch and ordinal 8 are the only ones that pass the payload itself to
                // their listeners.
                PlayerErrorEvent playerErrorEvent = (PlayerErrorEvent) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    UpdateItemListener updateItemListener = (UpdateItemListener) listener;
                    updateItemListener.onUpdateItem(playerErrorEvent);
                }
                return;
            case 7:
                ErrorCodeCommand autoPictureInPictureCommand = (ErrorCodeCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    ExitListener exitListener2 = (ExitListener) listener;
                    exitListener2.onExit();
                }
                return;
            case 8:
                // This branch ends with break rather than return; since nothing follows the
                // switch, the effect is the same.
                PlaybackRateCommand castCommand = (PlaybackRateCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    ItemChosenListener castListener2 = (ItemChosenListener) listener;
                    castListener2.onItemChosen(castCommand);
                }
                break;
            default:
                break;
        }
    }

}
