/*
 * Turns the tags of each refreshed HLS media playlist into timed cues and fires them as playback
 * reaches them. On every timeline change it cancels the player messages it scheduled before. It
 * then walks the playlist tags, summing #EXTINF durations to place each #EXT-X-DATERANGE and
 * #EXT-X-PROGRAM-DATE-TIME tag in seconds. Each cue is handed to MetadataCueEmitter and also
 * scheduled as a player message at a position in milliseconds. When a message arrives, every
 * trigger listener is notified unless that cue is already current, and a seek clears the current
 * cue.
 */
package app.hls.metadata;

import android.os.Handler;

import events.AdBreakEvent;
import model.DateRangeCue;
import model.HlsCue;
import model.ProgramDateTimeCue;
import events.SeekCommand;

import listeners.DetailListener;
import listeners.ResultListener;
import listeners.TriggerListener;

import app.events.FileEventDispatcher;
import app.events.TrackEventDispatcher2;

import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

import app.hls.HlsDateParser;

import app.player.cue.RangeCue;
import app.player.cue.StringMapCue;

import triggers.TriggerRegistry;

import jb.BandwidthProvider;

import player.events.PlaylistEvent;
import player.events.SeekEvent;

import player.jwexo.ExoMediaSource;

import listeners.TimelineListener;

import ui.player.PlayerEvents;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The Metadata Scheduler handles firing Metadata events with Hls Format related metadata
 */
public final class HlsCueScheduler implements PlayerMessage.Target,
        PlayerEvents.PlayerEventListener,
        ResultListener,
        DetailListener,
        TimelineListener {

    /**
     * -1 means no playlist has been seen yet; the first manifest's start fills it, and onResult
     * puts it back to -1 so the next manifest becomes the new anchor.
     */
    public long firstStartMs = -1;
    /**
     * Start of the latest media playlist in milliseconds, from its startTimeUs; program-date-time
     * positions are measured from it.
     */
    public long playlistStartMs;

    public final MetadataCueEmitter cueHandler;
    public PlayerEvents player;
    public ExoMediaSource mediaSource;
    /**
     * Messages sent by the last timeline change, kept so cancelMessages can withdraw them before
     * new ones are scheduled.
     */
    public final ArrayList<PlayerMessage> pendingMessages = new ArrayList<>();
    /**
     * Payload of the last delivered message; handleMessage compares against it with equals to skip
     * repeats.
     */
    public HlsCue currentCue;
    public final TriggerRegistry listeners;

    /**
     * Registers itself for seek and playlist-item events on the given dispatchers; cueHandler
     * receives the parsed cues and listeners are notified when a cue is reached.
     */
    public HlsCueScheduler(FileEventDispatcher fileEvents,
                    TrackEventDispatcher2 trackEvents,
                    MetadataCueEmitter cueHandler,
                    TriggerRegistry listeners) {

        this.cueHandler  = cueHandler;
        new ArrayList<>();
        trackEvents.addListener(SeekEvent.SEEKED, this);
        fileEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);

        this.listeners = listeners;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, Object playlist) {

        // Each refresh rebuilds the whole schedule, so earlier messages are cancelled first, even
        // when the new timeline carries no HLS manifest.
        cancelMessages();

        if (playlist instanceof HlsManifest) {

            HlsMediaPlaylist mediaPlaylist = ((HlsManifest) playlist).mediaPlaylist;
            playlistStartMs = mediaPlaylist.startTimeUs / 1000;
            if (firstStartMs == -1) {
                firstStartMs = playlistStartMs;
            }

            // Offset of this playlist from the first one in whole seconds; long division
            // truncates, e.g. starts of 10,000 ms and 16,500 ms give 6.
            long playlistStartOffset = (playlistStartMs - firstStartMs) / 1000;
            List<String> segments = mediaPlaylist.tags;
            PlayerEvents player = this.player;
            ArrayList<HlsCue> cues = new ArrayList<>();
            HlsCue cue;
            Date eventStartDate;
            // Running position in seconds: each #EXTINF adds its duration, so a tag read after two
            // 4.0 s segments with a 6 s offset is placed at 14.0. An #EXTINF the pattern does not
            // match adds 0.
            double start = playlistStartOffset;

            for (int i = 0; i < segments.size(); i++) {

                String line = segments.get(i);
                if (line.startsWith("#EXTINF")) {

                    Matcher m = HlsDateParser.extinfPattern.matcher(line);
                    start += m.find() ? Double.parseDouble(m.group(1)) : 0;

                }
                if (line.startsWith("#EXT-X-DATERANGE")) {

                    // Stays the current time when the tag has no START-DATE attribute.
                    eventStartDate = new Date();
                    String id = "";
                    // -1 stands for an absent PLANNED-DURATION; a value that is not a number makes
                    // parseDouble throw NumberFormatException out of this method.
                    double plannedDuration = -1;

                    final HashMap<String, String> attributes = new HashMap<>();
                    Matcher m = HlsDateParser.daterangePattern.matcher(line);
                    if(m.find()) {

                        String attributeHeader = m.group(1);
                        // Splits only on commas followed by an even number of quotes, that is
                        // commas outside quoted values, so a quoted value containing a comma stays
                        // whole.
                        String[] keys = attributeHeader.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");

                        for (String key : keys) {

                            // The same rule applies to '=', and values[1] is taken as the value; a
                            // key with no '=' maps to an empty string. Outer quotes are then
                            // stripped, e.g. ID="ad1" stores ID -> ad1.
                            String[] values = key.split("=(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                            String attributeValue = values.length > 1 ? values[1].replaceAll("^\"", "").replaceAll("\"$", "") : "";

                            attributes.put(values[0], attributeValue);

                            if (values[0].equals("ID")) {
                                id = attributeValue;
                            }
                            if (values[0].equals("START-DATE")) {
                                eventStartDate = HlsDateParser.parseDate(attributeValue);
                            }
                            if (values[0].equals("PLANNED-DURATION")) {
                                plannedDuration = Double.parseDouble(attributeValue);
                            }
                        }
                    }

                    // End time comes from HlsDateParser, given the tag list, this tag's index and
                    // its start.
                    double end = HlsDateParser.getSegmentEndTime(segments, i, start);

                    cue = new DateRangeCue(player, attributes, line, start, end, id, eventStartDate, plannedDuration);
                    cues.add(cue);
                }
                if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {

                    eventStartDate = new Date();

                    Matcher m = HlsDateParser.programDateTimePattern.matcher(line);
                    Date dateTime = m.find() ? HlsDateParser.parseDate(m.group(1)) : null;
                    // Keeps the current time if the tag does not match the pattern or parseDate
                    // yields null.
                    eventStartDate = dateTime != null ? dateTime : eventStartDate;

                    double end = HlsDateParser.getSegmentEndTime(segments, i, start);

                    cue = new ProgramDateTimeCue(player, line, start, end, eventStartDate);
                    cues.add(cue);
                }
            }

            // Without a media source the parsed cues are dropped: nothing reaches the emitter and
            // pendingMessages stays empty after the cancel above.
            if (mediaSource == null) return;

            for (HlsCue entry : cues) {

                long time = 0;
                // Type 3 and type 2 are the values the ProgramDateTimeCue and DateRangeCue casts
                // below rely on.
                final boolean isProgramDateTime = entry.getType() == 3;
                final boolean isDateRange = entry.getType() == 2;

                if(isProgramDateTime) {

                    ProgramDateTimeCue cue1 = (ProgramDateTimeCue)entry;
                    // Position is the tag's date minus the playlist start, e.g. a date 8,000 ms
                    // after playlistStartMs schedules at 8000.
                    time = cue1.date.getTime() - playlistStartMs;
                    RangeCue rangeCue = new RangeCue(cue1.startSeconds, cue1.endSeconds);
                    // cues within the first second go out now, later ones wait until the buffer reaches them
                    if (cue1.startSeconds < 1.0) {
                        cueHandler.emitOrQueueCue(rangeCue);
                    } else {
                        cueHandler.cues.add(rangeCue);
                    }
                } else if(isDateRange) {

                    DateRangeCue cue1 = (DateRangeCue)entry;

                    // Falls back to startSeconds when no start date is set; the cast applies
                    // before the multiply, so 14.7 s becomes 14 and then 14000 ms.
                    time = cue1.startDate != null ? cue1.startDate.getTime() - playlistStartMs : (long) cue1.startSeconds * 1000;
                    StringMapCue stringMapCue = new StringMapCue(cue1.startSeconds, cue1.endSeconds, cue1.attributes);
                    // Same split as for program-date-time cues: a cue under one second goes out
                    // now, later ones wait in cueHandler.cues for buffer updates.
                    if (cue1.startSeconds < 1.0) {
                        cueHandler.emitOrQueueCue(stringMapCue);
                    } else {
                        cueHandler.cues.add(stringMapCue);
                    }
                } else {

                    // Any other cue type is placed by its start seconds, truncated the same way.
                    time = (long) entry.startSeconds * 1000;
                }

                // setDeleteAfterDelivery(false) keeps the message so the player delivers it again
                // whenever playback reaches the position again, e.g. after seeking back; new
                // Handler() binds delivery to the calling thread's Looper, which that thread must
                // have.
                final PlayerMessage message = mediaSource.player.createMessage(this)
                        .setPosition( time )
                        .setDeleteAfterDelivery(false)
                        .setHandler(new Handler())
                        .setPayload(entry)
                        .send();

                pendingMessages.add(message);
            }
        }
    }

    /**
     * A second call finds an empty list and does nothing.
     */
    public final void cancelMessages() {

        for (PlayerMessage message : pendingMessages) {
            message.cancel();
        }

        pendingMessages.clear();
    }

    @Override
    public final void onDetail(SeekCommand event) {
        // Clearing the current cue lets the same cue trigger again once playback reaches it after
        // the seek.
        currentCue = null;
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {

        // Repeated deliveries of the current cue, which the kept messages produce, are ignored.
        if (!(payload instanceof HlsCue) || payload.equals(currentCue)) {
            return;
        }

        currentCue = (HlsCue) payload;

        // currentCue is set before the listeners run, so they can read it; onTrigger itself gets
        // no cue.
        for (TriggerListener listener: listeners.triggers) {
            listener.onTrigger();
        }
    }

    @Override
    public final void onEvent(BandwidthProvider ee) {
        // Stored as the PlayerEvents passed into cues built on the next timeline change.
        this.player = ee;
    }

    @Override
    public final void onResult(AdBreakEvent sourceChangedEvent) {
        // Drops the offset anchor so the next manifest's start becomes offset zero.
        firstStartMs = -1;
    }
}
