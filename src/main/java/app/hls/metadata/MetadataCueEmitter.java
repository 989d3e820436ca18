/*
 * Collects metadata cues and posts each as a METADATA_CUE_PARSED event to two playback
 * dispatchers. A cue either goes out at once through emitOrQueueCue or waits in cues until a
 * buffer update's derived position sweeps past its time. While ready is false, cues are held in
 * pendingCues instead of posted. reset empties both lists and rewinds the position; it runs on
 * construction, on captions events and on update-item errors.
 */
package app.hls.metadata;

import events.BufferingEvent;
import events.PlayerErrorEvent;
import events.SettingsDialog;

import listeners.UpdateItemListener;
import listeners.UpdateListener;

import app.events.BufferEventDispatcher;
import app.events.ErrorEventDispatcher;
import app.events.PlaybackEventDispatcher2;
import app.events.SessionEventDispatcher;

import player.events.BufferEvent;
import player.events.MetadataEvent;
import player.events.PlaybackEvent;
import player.events.SetupEvent;

import app.player.cue.Cue2;

import setup.CaptionsEvent;
import setup.CaptionsListener;

import ui.player.PlayerEvents;

import java.util.ArrayList;

public final class MetadataCueEmitter implements CaptionsListener,
        UpdateListener,
        UpdateItemListener {

    /**
     * Both dispatchers receive the very same event object.
     */
    public final PlaybackEventDispatcher2 primaryEvents;
    public final PlaybackEventDispatcher2 secondaryEvents;

    public PlayerEvents player;
    public ArrayList<Cue2> cues;
    public ArrayList<Cue2> pendingCues;
    /**
     * Starts at -1 so the first forward sweep begins below zero and includes a cue at time 0.
     */
    public double lastPosition = -1;
    public boolean ready = false;

    public MetadataCueEmitter(PlaybackEventDispatcher2 primaryEvents,
                       PlaybackEventDispatcher2 secondaryEvents,
                       BufferEventDispatcher bufferEvents,
                       SessionEventDispatcher sessionEvents,
                       ErrorEventDispatcher errorEvents) {

        this.primaryEvents  = primaryEvents;
        this.secondaryEvents  = secondaryEvents;

        reset();

        bufferEvents.addListener(BufferEvent.BUFFER_CHANGE, this);
        sessionEvents.addListener(SetupEvent.SETUP, this);
        errorEvents.addListener(PlaybackEvent.ERROR, this);
    }

    @Override
    public final void onCaptions(CaptionsEvent captionsEvent) {
        reset();
        // Runs after reset; the cast throws ClassCastException if the event's player is not a
        // PlayerEvents.
        player = (PlayerEvents) captionsEvent.player;
    }

    @Override
    public final void onUpdate(BufferingEvent buffer) {

        // Cues are parsed as the buffer reaches them, so the position is derived from the buffer
        // percentage, e.g. 25% of 200 s is 50.0 s.
        final double currentPosition = buffer.percent / 100.0 * buffer.duration;
        // Equal positions fire nothing.
        final boolean forward = currentPosition > lastPosition;
        final boolean backward = currentPosition < lastPosition;

        if (forward) {
            emitCuesBetween(lastPosition, currentPosition);
        } else if(backward) {
            // Moving back sweeps from the buffer's reported position up to the new derived
            // position, not from lastPosition.
            emitCuesBetween(buffer.position, currentPosition);
        }

        lastPosition = currentPosition;
    }

    public final void emitCuesBetween(double startPos, double endPos) {

        for (int i = 0; i < cues.size(); i++) {

            //check that the cue is in between the current and last position
            final Cue2 cue = cues.get(i);
            // Both bounds are inclusive; the cue list is not changed here.
            if (startPos <= cue.getTime() && cue.getTime() <= endPos) {
                emitOrQueueCue(cue);
            }
        }
    }

    public final void emitOrQueueCue(Cue2 cue) {

        if (!ready) {
            pendingCues.add(cue);
            return;
        }

        final SettingsDialog obj = new SettingsDialog(player, cue);
        primaryEvents.postEvent(MetadataEvent.METADATA_CUE_PARSED, obj);
        secondaryEvents.postEvent(MetadataEvent.METADATA_CUE_PARSED, obj);
    }

    public final void reset() {

        // New lists replace the old ones rather than clearing them, so any holder of the previous
        // lists keeps their contents.
        cues = new ArrayList<>();
        pendingCues = new ArrayList<>();
        ready = false;
        lastPosition = -1;
    }

    @Override
    public final void onUpdateItem(PlayerErrorEvent error) {
        reset();
    }

}
