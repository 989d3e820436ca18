/*
 * Loads the chapter tracks of a playlist item, turns their WebVTT text into a list of Cue2 entries
 * timed in whole seconds, and tracks which entry covers the current playback time. The constructor
 * registers this object with three event dispatchers, so its callbacks drive everything: a track
 * load fills cues, time callbacks call updateCue, and a captions event clears state. Remote tracks
 * are handed to the player queue rather than read here, while local files and bundled assets are
 * read into a string and parsed at once. reset2 is the shared way back to having no current cue.
 */
package captions;

import android.text.TextUtils;

import androidx.lifecycle.q_2;

import events.AdBreakEvent;
import events.ContentTimeInfo;
import events.SeekOffsetCommand;

import listeners.ActionListener;
import listeners.MenuListener;
import listeners.ResultListener;

import app.events.FileEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.TrackEventDispatcher2;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;
import com.google.android.exoplayer2.text.webvtt.WebvttParserUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.internal.ads.o40;

import player.events.PlaylistEvent;
import player.events.SeekEvent;
import player.events.SetupEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.media.caption.CaptionTrack;

import http.MediaSourceQueue;

import requests.CacheClearRequest;

import app.chapters.Cue2;

import r5.WebvttParser;

import setup.CaptionsEvent;
import setup.CaptionsListener;

import uc.AssetSource;

import y4.MediaSourceEventListener;

import app.bridge.ChapterLoadCallback;

public final class CaptionsManager implements CaptionsListener, ResultListener, ActionListener, MenuListener {
    public final AssetSource assetLoader;
    /**
     * Cue found by the last updateCue; null means none, which forces the next update to rescan the
     * list.
     */
    public Cue2 currentCue;
    public final MediaSourceQueue player;
    public final WebvttParser parser;
    /**
     * True whenever cues holds entries, not only while a cue covers the current time; see reset2.
     */
    public final q_2<Boolean> cueActive = new q_2<>(Boolean.FALSE);
    public final q_2<String> currentText = new q_2<>("");
    public final q_2<List<Cue2>> cues = new q_2<>(Collections.emptyList());
    public final o40 uriResolver;

    public CaptionsManager(MediaSourceQueue player, FileEventDispatcher fileEvents, TrackEventDispatcher2 trackEvents, SessionEventDispatcher sessionEvents, WebvttParser parser, o40 resolver, AssetSource assetLoader) {
        this.player = player;
        this.parser = parser;
        this.uriResolver = resolver;
        this.assetLoader = assetLoader;
        fileEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        trackEvents.addListener(SeekEvent.TIME, this);
        trackEvents.addListener(SeekEvent.SEEK, this);
        sessionEvents.addListener(SetupEvent.SETUP, this);
        // Starts from an empty list so that reset2 sets cueActive to false.
        this.cues.k(new ArrayList<>());
        reset2();
    }

    @Override
    public void onResult(AdBreakEvent event) {
        // Old cues and the current cue are cleared before any new track is read, so an item
        // without chapters leaves nothing behind.
        this.cues.k(new ArrayList<>());
        reset2();
        for (CaptionTrack track : event.item.tracks) {
            // Only chapters tracks are loaded; others are ignored.
            if ("chapters".equals(track.kind)) {
                String uri = track.file;
                if (uri != null) {
                    // 3: remote track, 2: local file, anything else: bundled asset
                    if (AssetSource.sourceTypeOf(uri) == 3) {
                        String remoteSource = this.uriResolver.a(uri);
                        // The request carries this manager in both its listener and its callback;
                        // the remote text is not parsed in this method.
                        CacheClearRequest captionRequest = new CacheClearRequest(remoteSource, new MediaSourceEventListener(this), new ChapterLoadCallback(this));
                        this.player.add(captionRequest);
                        continue;
                    }
                    // Stays empty if the file is missing or reading fails, and the empty text is
                    // still passed to parseWebVtt.
                    String str = "";
                    if (AssetSource.sourceTypeOf(uri) == 2) {
                        String newUriStr = uri.replace("file://", "");
                        try {
                            File file = new File(newUriStr);
                            if (file.exists()) {
                                try (FileInputStream is = new FileInputStream(file)) {
                                    // available() sizes the buffer and a single read fills it; the
                                    // bytes become a String in the platform default charset.
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    str = new String(buffer);
                                }
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        String newUriStr2 = uri.replace("asset:///", "");
                        AssetSource assetSource = this.assetLoader;
                        try (InputStream is2 = assetSource.context.getAssets().open(newUriStr2)) {
                            int size2 = is2.available();
                            byte[] buffer2 = new byte[size2];
                            is2.read(buffer2);
                            str = new String(buffer2);
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                    // Each call replaces cues outright, so when an item has several local or asset
                    // chapter tracks only the last one parsed remains.
                    parseWebVtt(str);
                }
            }
        }
    }

    @Override
    public void onCaptions(CaptionsEvent event) {
        this.cues.k(new ArrayList<>());
        reset2();
    }

    /**
     * Rescans only when time lies outside the current cue; bounds are inclusive and the first
     * match in list order wins. Example: with cues [0,10] and [10,20] and no current cue, time 10
     * picks [0,10]; a later time 12 is outside it, so the scan picks [10,20]. If nothing matches,
     * reset2 drops the current cue and text. With no cues at all nothing changes.
     */
    public void updateCue(double time) {
        List<Cue2> cues = this.cues.d();
        boolean hasCues = cues != null && !cues.isEmpty();
        Cue2 current = this.currentCue;
        boolean outsideCurrent = current == null || time > current.end || time < current.start;
        if (hasCues && outsideCurrent) {
            for (Cue2 cue : cues) {
                if (time >= cue.start && time <= cue.end) {
                    this.currentCue = cue;
                    this.currentText.k(cue.text);
                    this.cueActive.k(Boolean.TRUE);
                    return;
                }
            }
            reset2();
        }
    }

    @Override
    public void onAction(SeekOffsetCommand event) {
        updateCue(event.offset);
    }

    @Override
    public void onMenu(ContentTimeInfo event) {
        updateCue(event.position);
    }

    public void parseWebVtt(String trackData) {
        byte[] bytes = trackData.getBytes(StandardCharsets.UTF_8);
        WebvttParser parser = this.parser;
        // Left as a raw list so Collections.sort orders the Cue2 entries by their own comparison.
        ArrayList parsedCues = new ArrayList<>();
        ((ParsableByteArray) parser.buffer).reset(bytes, bytes.length);
        ArrayList<WebvttCssStyle> styles = new ArrayList<>();
        try {
            WebvttParserUtil.validateWebvttHeaderLine((ParsableByteArray) parser.buffer);
        } catch (ParserException e) {
            // A missing or wrong header publishes an empty list and stops.
            this.cues.k(parsedCues);
            return;
        }
        // skip the rest of the header
        ParsableByteArray header = (ParsableByteArray) parser.buffer;
        // Reads up to the first blank line, which ends the header block.
        while (!TextUtils.isEmpty(header.readLine())) {}
        while (true) {
            ParsableByteArray input = (ParsableByteArray) parser.buffer;
            // 0: end of input, 1: NOTE block, 2: STYLE block, 3: cue
            int blockType = -1;
            int position = 0;
            while (blockType == -1) {
                position = input.getPosition();
                String line = input.readLine();
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            // Rewinds to the start of the classified line so the cue parser or the skip loop reads
            // it again.
            input.setPosition(position);
            if (blockType == 0) {
                Collections.sort(parsedCues);
                break;
            }
            if (blockType == 3) {
                WebvttCueInfo info = WebvttCueParser.parseCue((ParsableByteArray) parser.buffer, styles);
                if (info != null) {
                    CharSequence text = info.cue.text;
                    TimeUnit unit = TimeUnit.MICROSECONDS;
                    // toSeconds truncates, so a cue at 1,500,000 microseconds starts at 1 second;
                    // a null cue text becomes an empty string.
                    parsedCues.add(new Cue2(text != null ? text.toString() : "", unit.toSeconds(info.startTimeUs), unit.toSeconds(info.endTimeUs)));
                }
                continue;
            }
            // skip NOTE and STYLE blocks
            ParsableByteArray skipped = (ParsableByteArray) parser.buffer;
            while (!TextUtils.isEmpty(skipped.readLine())) {}
        }
        this.cues.k(parsedCues);
    }

    /**
     * cueActive reflects whether any cues are loaded, so it stays true between chapters as long as
     * the list is non-empty.
     */
    public void reset2() {
        this.currentCue = null;
        this.currentText.k("");
        List<Cue2> currentCues = this.cues.d();
        Boolean hasCues = currentCues != null && !currentCues.isEmpty();
        this.cueActive.k(hasCues);
    }
}
