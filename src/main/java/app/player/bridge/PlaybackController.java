/*
 * Drives the web-hosted player by formatting JavaScript calls on playerInstance and passing them
 * to the script bridge, while reading position and duration from the shared state tracker. A
 * negative duration is treated as live, and seeks are clamped against it. The break-start callback
 * sets seekPending, and the break-end and AdBreakEvent callbacks clear it; while it is set, seekTo
 * sends nothing. Loading a related item logs a play event, replaces the tracker's config, and then
 * issues load followed by play.
 */
package app.player.bridge;

import app.player.AdController;
import app.player.PlaybackStateTracker;
import app.player.ScriptQueue;

import android.support.v4.media.a_2;

import androidx.activity.q_2;

import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdBreakStartEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.playlist.PlaylistItem;

import org.json.JSONException;
import org.json.JSONObject;

import related.FeedEventLogger;
import related.RelatedPlaylistController;

import player.json.PlaylistItemJsonConverter;

import serialization.JsonHelper;

import app.config.PlayerConfig;

public final class PlaybackController implements PlayerEventListener {

    /**
     * Set by break start and cleared by break end or AdBreakEvent; while it is true, every seek
     * request is dropped.
     */
    public boolean seekPending = false;
    public final a_2 scriptBridge;
    public final com.jwplayer.b.g qualityBridge;
    public final RelatedPlaylistController playlistState;
    public final AdController eventSource;

    public PlaybackController(ScriptQueue scriptEvaluator,
                              PlaybackStateTracker stateObserver,
                              com.jwplayer.b.g qualityBridge,
                              RelatedPlaylistController playlistState) {
        this.scriptBridge = scriptEvaluator;
        this.eventSource = stateObserver;
        this.qualityBridge = qualityBridge;
        this.playlistState = playlistState;
    }

    /**
     * Seeks 15 seconds back. For non-live content a negative target is raised to zero, so at 10 s
     * the target of -5 becomes 0. For live content a target of zero or below is passed on as it
     * is, and any other target is replaced by the duration.
     */
    public final void seekBackward() {
        PlaybackStateTracker tracker = (PlaybackStateTracker) eventSource;
        double duration = tracker.duration;
        double targetPosition = tracker.currentTime - 15.0D;
        boolean isLive = duration < 0.0D;

        if (isLive) {
            if (targetPosition <= 0.0D) {
                seekTo(targetPosition);
            } else {
                seekTo(duration);
            }
        } else {
            if (!(targetPosition >= 0.0D)) {
                targetPosition = 0.0D;
            }

            seekTo(targetPosition);
        }
    }

    /**
     * Seeks 15 seconds ahead. With a duration of 60 and a time of 50, the target of 65 is later
     * capped to 60 by seekTo. When the duration is negative, a positive target becomes 0.
     */
    public final void seekForward() {
        PlaybackStateTracker tracker = (PlaybackStateTracker) eventSource;
        double duration = tracker.duration;
        double targetPosition = tracker.currentTime + 15.0D;
        boolean isLive = duration < 0.0D;

        if (isLive) {
            if (targetPosition <= 0.0D) {
                seekTo(targetPosition);
            } else {
                seekTo(0.0D);
            }
        } else {
            if (!(targetPosition >= 0.0D)) {
                targetPosition = 0.0D;
            }

            seekTo(targetPosition);
        }
    }

    @Override
    public final void onResult(AdBreakEvent e) {
        this.seekPending = false;
    }

    public final void seekTo(double position) {
        if (!this.seekPending) {
            double duration = ((PlaybackStateTracker) eventSource).duration;
            boolean isLive = duration < 0.0D;
            // For live content the negative duration is a lower bound, so with a duration of -30 a
            // position of -45 becomes -30. Otherwise the duration is an upper bound, so 65 becomes
            // 60 when the duration is 60.
            if (isLive) {
                position = Math.max(position, duration);
            } else {
                position = Math.min(position, duration);
            }

            // The %s format turns the double into Java's string form, such as 12.5 or 0.0, inside
            // the script.
            scriptBridge.g(String.format("playerInstance.seek(%s);", position), true, true);
        }
    }

    public final void setPlaybackRate(float rate) {
        scriptBridge.g(String.format("playerInstance.setPlaybackRate(%s);", rate), true, true);

        com.jwplayer.b.g qualityBridge = this.qualityBridge;
        // The null check comes first, so a missing bridge simply skips the second forwarding of
        // the rate.
        boolean available = qualityBridge != null && qualityBridge.a();
        if (available) {
            this.qualityBridge.a.a(rate);
        }
    }

    public final void loadPlaylistItem(PlaylistItem relatedItem, int position, int autoPlayTimer) {

        RelatedPlaylistController states = playlistState;
        FeedEventLogger logger = playlistState.eventLogger;
        JSONObject feedData = playlistState.feedData;
        String feedUrl = playlistState.currentUrl;


        PlaylistItemJsonConverter converter = JsonHelper.getPlaylistItemConverter();
        JSONObject builder = new JSONObject();

        // A JSONException here is only printed; the partly built object is still logged, and the
        // load goes ahead.
        try {
            builder.put("item", converter.toJson(relatedItem));
            builder.put("feedData", feedData);
            builder.put("auto", true);
            builder.put("autoplaytimer", autoPlayTimer);
            builder.put("position", position);
            builder.put("method", "manual");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The related play event is built from the item JSON and the current feed URL and logged
        // before any script reaches the player.
        logger.player.triggerRelatedPlugin("play", FeedEventLogger.buildPlayJson(builder, feedUrl));


        List<PlaylistItem> playlist = new ArrayList<>();
        playlist.add(relatedItem);

        PlayerConfig.PlayerConfigBuilder config = new PlayerConfig.PlayerConfigBuilder();
        config.playlist = playlist;
        config.relatedConfig = states.relatedFeed;
        // The new config holds just this one item plus the related feed, and it is stored on the
        // tracker before the load script is sent.
        PlayerConfig playerConfig = config.build();

        ((PlaybackStateTracker) eventSource).config = playerConfig;

        // The item is serialised directly into the load call, and play is queued right after it so
        // the newly loaded item starts.
        scriptBridge.g(String.format("playerInstance.load(%s);", JsonHelper.getPlaylistItemConverter().toJson(relatedItem).toString()), true, true);
        scriptBridge.g("playerInstance.play(true);",  true, true);
    }

    public final void pause() {
        scriptBridge.g("playerInstance.pause(true);", true, true);
    }

    public final void playWithReason() {

        // Lower-casing with Locale.US keeps the reason independent of the device locale before it
        // is quoted inside a script object literal.
        String reason = q_2.a(2).toLowerCase(Locale.US);
        scriptBridge.g("playerInstance.play({'reason':'" + reason + "'});", true, true);

    }

    public final void play() {
        scriptBridge.g("playerInstance.play(true);", true, true);

    }


    @Override
    public final void onPageChanged(AdBreakStartEvent e) {
        this.seekPending = true;
    }


    @Override
    public final void onArticleSelected(AdBreakEndEvent e) {
        this.seekPending = false;
    }
}
