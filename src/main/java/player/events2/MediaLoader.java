/*
 * Event bridge for quality events that fills in missing track indexes in level lists before
 * forwarding. When a LevelsListEvent arrives and a TrackSelector is assigned, each level whose
 * index is -1 is replaced by a copy. The copy takes its index from the first known quality level
 * with an equal bitrate, or stays at -1 if none matches. Other events, and all events while no
 * selector is set, pass through unchanged.
 */
package player.events2;

import android.os.Handler;

import ad.events.json.QualityCommandFactory;

import app.events.EventDispatcher;

import app.player.web.SafeWebView;

import events.LevelsListEvent;

import parser.ParsedEvent;

import media.track.AudioTrack;

import player.events.QualityEvent;

import player.jwexo.TrackSelector;

import java.util.LinkedList;
import java.util.List;

public final class MediaLoader extends Item {
    public TrackSelector qualityTracker;

    public MediaLoader(Handler uiHandler, Handler identifierHandler, SafeWebView webView, QualityCommandFactory commandFactory, EventDispatcher[] listeners) {
        super(uiHandler, identifierHandler, webView, "QualityEventHandler", QualityEvent.class, commandFactory, listeners);
    }

    @Override
    public final void notifyListeners(Enum eventType, ParsedEvent parsedEvent) {
        QualityEvent qualityEvent = (QualityEvent) eventType;
        if (parsedEvent instanceof LevelsListEvent) {
            // Without a selector, levels are forwarded exactly as received.
            if (this.qualityTracker != null) {
                LevelsListEvent levelsEvent = (LevelsListEvent) parsedEvent;
                for (int i = 0; i < levelsEvent.levels.size(); i++) {
                    List<AudioTrack> tracks = levelsEvent.levels;
                    AudioTrack level = tracks.get(i);
                    if (level.index == -1) {
                        // Look up the index of the known track with the same bitrate
                        TrackSelector tracker = this.qualityTracker;
                        // Example: a level at 800000 bps with index -1, checked against known
                        // levels (index 0, 400000) and (index 2, 800000), becomes index 2. A
                        // bitrate absent from the list keeps -1.
                        int mappedIndex = -1;
                        int j = 0;
                        while (true) {
                            LinkedList<AudioTrack> tracksList = tracker.qualityLevels;
                            if (j >= tracksList.size()) {
                                break;
                            }
                            AudioTrack candidate = tracksList.get(j);
                            if (candidate.bitrate == level.bitrate) {
                                mappedIndex = candidate.index;
                                break;
                            }
                            j++;
                        }
                        // The track is rebuilt through a builder seeded from the level rather than
                        // edited. The list is changed in place, so it must support set, and the
                        // same event object is forwarded.
                        AudioTrack.Builder builder = new AudioTrack.Builder(level);
                        builder.index = mappedIndex;
                        tracks.set(i, new AudioTrack(builder));
                    }
                }
                parsedEvent = levelsEvent;
            }
        }
        super.notifyListeners(qualityEvent, parsedEvent);
    }
}
