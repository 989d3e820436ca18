/*
 * Feeds the quality submenu from level and playlist events. onPick takes a new list of levels and
 * looks for the previously selected level in it: first by label, then by resolution or bitrate
 * text in the label, then by playlist position. It calls qualityController when the match's index
 * differs. onInfo builds the current quality label and onOpenItem moves the selection; both then
 * recompute visibility from the item count, while onResult clears the list and hides. attach reads
 * the auto label from resources and registers for LEVELS, LEVELS_CHANGED, VISUAL_QUALITY and
 * PLAYLIST_ITEM, which detach removes.
 */
package app.cast;

import android.content.Context;

import events.AdBreakEvent;
import events.LevelSelectedEvent;
import events.LevelsChangedEvent;
import events.LevelsListEvent;

import media.track.AudioTrack;

import ads.client.ContextHolder;

import app.events.FileEventDispatcher;
import app.events.NetworkEventDispatcher;
import app.events.SeekEventDispatcher;

import app.player.bridge.PlayerCommander;

import controls.ControlsAutoHider;

import com.quatera.appmobile.R;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.InfoListener;
import listeners.OpenItemListener;
import listeners.PickListener;
import listeners.ResultListener;

import player.events.PlaylistEvent;
import player.events.QualityEvent;

import ui.player.PlayerLayer;

import app.config.PlayerConfig;

/**
 * Presenter for the quality selection submenu.
 * Displays available quality levels and handles quality changes.
 */
public final class QualitySubmenuPresenter extends ListPresenter<AudioTrack> implements OpenItemListener, PickListener, ResultListener, InfoListener {

    // Helper patterns to extract quality info from level labels (e.g., "1080p")
    public static final Pattern QUALITY_HEIGHT_PATTERN = Pattern.compile("([0-9]+p)", Pattern.CASE_INSENSITIVE);

    /**
     * Finds a bitrate token such as 800kbps or 800 kbps. Tokens are compared as text, so those two
     * forms do not match each other.
     */
    public static final Pattern BITRATE_PATTERN = Pattern.compile("([0-9]+ ?kbps)", Pattern.CASE_INSENSITIVE);
    public final androidx.lifecycle.q_2<String> qualityLabelLive;
    public ContextHolder context;
    public NetworkEventDispatcher levelsBus;
    public FileEventDispatcher playlistBus;
    public PlayerCommander qualityController;

    /**
     * Placeholder until attach reads the label from resources; it is used alone or as the prefix
     * of the quality label.
     */
    public String autoLabel = "Auto";

    public QualitySubmenuPresenter(ContextHolder context, NetworkEventDispatcher levelsBus, FileEventDispatcher playlistBus, SeekEventDispatcher controls, ControlsAutoHider autoHider, PlayerCommander qualityController) {
        super(controls, PlayerLayer.SETTINGS_QUALITY_SUBMENU, autoHider);
        this.context = context;
        this.levelsBus = levelsBus;
        this.playlistBus = playlistBus;
        this.qualityController = qualityController;
        this.qualityLabelLive = new androidx.lifecycle.q_2<>();
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
        autoLabel = ((Context) context.context).getString(R.string.jwplayer_auto);
        levelsBus.addListener(QualityEvent.LEVELS, this);
        levelsBus.addListener(QualityEvent.LEVELS_CHANGED, this);
        levelsBus.addListener(QualityEvent.VISUAL_QUALITY, this);
        playlistBus.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        qualityLabelLive.k(autoLabel);
        this.visibleLive2.k(Boolean.FALSE);
    }

    @Override
    public final void detach() {
        super.detach();
        levelsBus.removeListener(QualityEvent.LEVELS, this);
        levelsBus.removeListener(QualityEvent.LEVELS_CHANGED, this);
        levelsBus.removeListener(QualityEvent.VISUAL_QUALITY, this);
        playlistBus.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.itemsLive.k(null);
        this.selectedItemLive.k(null);
    }

    @Override
    public final void release() {
        super.release();
        this.levelsBus = null;
        this.playlistBus = null;
        this.context = null;
        this.qualityController = null;
    }

    @Override
    public final void onInfo(LevelsChangedEvent event) {
        // Handle quality level change events
        AudioTrack level = event.level;
        int state = event.state;
        // Example: reason 1 with state 1 or 2 and a level labelled 720p gives autoLabel followed
        // by " - 720p". Any other combination shows autoLabel alone.
        boolean isReady = state == 2 || state == 1;
        String label = autoLabel;
        if (event.reason == 1 && isReady) {
            label = autoLabel + " - " + level.label;
        }
        qualityLabelLive.k(label);
        boolean hasMultiple = hasMultipleLevels();
        this.visibleLive2.k(hasMultiple);
    }

    /**
     * False while the list is null or empty, or holds one level.
     */
    public final boolean hasMultipleLevels() {
        androidx.lifecycle.q_2 items = this.itemsLive;
        return items.d() != null && ((List) items.d()).size() > 1;
    }

    @Override
    public final void onResult(AdBreakEvent event) {
        // Clears the list and hides, but keeps the current selection.
        this.itemsLive.k(null);
        this.visibleLive2.k(Boolean.FALSE);
    }

    @Override
    public final void onOpenItem(LevelSelectedEvent event) {
        androidx.lifecycle.q_2 items = this.itemsLive;
        if (items.d() != null) {
            List list = (List) items.d();
            int index = event.index;
            // An out-of-range index leaves the selection unchanged, but visibility is still
            // recomputed.
            if (index >= 0 && index < list.size()) {
                this.selectedItemLive.k((AudioTrack) list.get(index));
            }
        }
        boolean hasMultiple = hasMultipleLevels();
        this.visibleLive2.k(hasMultiple);
    }

    @Override
    public final void onPick(LevelsListEvent event) {
        // Starts from the event's selectedIndex, which is replaced only when the previous
        // selection finds a match in the new list.
        int index = event.selectedIndex;
        androidx.lifecycle.q_2<AudioTrack> selectedLive = this.selectedItemLive;
        List<AudioTrack> levels = event.levels;
        // With no previous selection, the event's index is used directly.
        if (selectedLive.d() != null) {
            AudioTrack audioTrack = selectedLive.d();
            AudioTrack match = null;
            Iterator<AudioTrack> iterator = levels.iterator();
            while (iterator.hasNext()) {
                AudioTrack next = iterator.next();
                String label = next.label;
                String currentLabel = audioTrack.label;
                // Each level is tried in this order: exact label, then the same height token such
                // as 720p, then the same bitrate token. Both token checks ignore case and need the
                // token in both labels. Example: previous label 720p against Auto, 1080p, 720p HD:
                // Auto has no tokens, 1080p differs, and 720p HD shares 720p, so it is taken.
                boolean equalsQuality = label.equals(currentLabel);
                if (!equalsQuality) {
                    Matcher m = QUALITY_HEIGHT_PATTERN.matcher(label);
                    String quality = m.find() ? m.group(1) : "";
                    Matcher m2 = QUALITY_HEIGHT_PATTERN.matcher(currentLabel);
                    String quality2 = m2.find() ? m2.group(1) : "";

                    equalsQuality = !quality.isEmpty() && !quality2.isEmpty() && quality.equalsIgnoreCase(quality2);

                    if (!equalsQuality) {
                        Matcher bitrateMatcher = BITRATE_PATTERN.matcher(label);
                        String bitrate = bitrateMatcher.find() ? bitrateMatcher.group(1) : "";
                        Matcher bitrateMatcher2 = BITRATE_PATTERN.matcher(currentLabel);
                        String bitrate2 = bitrateMatcher2.find() ? bitrateMatcher2.group(1) : "";

                        if (!bitrate.isEmpty() && !bitrate2.isEmpty() && bitrate.equalsIgnoreCase(bitrate2)) {
                            equalsQuality = true;
                        }
                    }
                }

                if (equalsQuality) {
                    match = next;
                    break;
                }
            }
            // playlistPosition is consulted only when no label matches; the first level with the
            // same value is taken.
            if (match == null) {
                // Fall back to the level at the same playlist position
                for (AudioTrack candidate : levels) {
                    if (candidate.playlistPosition == audioTrack.playlistPosition) {
                        match = candidate;
                        break;
                    }
                }
            }
            if (match != null) {
                // setQuality runs only when the index changes. Example: previous index 1 and match
                // index 2 call setQuality(2), while a match keeping index 1 switches nothing.
                if (audioTrack.index != match.index) {
                    qualityController.setQuality(match.index);
                }
                // match.index is then used as a position in levels, so the selection is set only
                // if it falls within the list.
                index = match.index;
            }
        }
        if (index >= 0 && index < levels.size()) {
            selectedLive.k(levels.get(index));
        }
        // itemsLive is set after the selection, so hasMultipleLevels below counts the new levels.
        itemsLive.k(levels);
        visibleLive2.k(hasMultipleLevels());
    }

    @Override
    public final androidx.lifecycle.q_2 getLifecycle() {
        return visibleLive2;
    }
}
