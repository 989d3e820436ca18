/*
 * Follows the played playlist items and, as each item event arrives, either announces the next
 * queued item or, on the last one, shows a related feed fetched over the network. onResult records
 * the event's item in seenIds, announces the next item and starts loadFeed when no load is
 * running. setRelatedItems shows a list right away once atEnd is set, and otherwise stores it and
 * passes it to PlaylistListener entries. filterUnseen drops already seen items. The log methods
 * send feed events as JSON through the player bridge, sharing mode, reason, feedShownId, feedData
 * and currentUrl. attachRelatedFeed registers this object for error and playlist events, and
 * onUpdateItem removes it again.
 */
package related;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.m_2;

import callbacks.FeedErrorListener;

import com.google.android.exoplayer2.analytics.SessionEventHandler;
import com.google.android.exoplayer2.trackselection.l_2;
import com.google.android.gms.internal.ads.a31;

import app.config.PlaybackInfo;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;

import player.events2.ErrorStore;

import events.AdBreakEvent;
import events.ErrorCodeCommand;
import events.PlayerErrorEvent;
import events.PlaylistLoadedEvent;

import player.events.PlaybackEvent;
import player.events.PlaylistEvent;

import http.CacheRequest;
import http.MediaSourceQueue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import player.json.PlaylistItemJsonConverter;

import listeners.ResultListener;
import listeners.SelectListener;
import listeners.UpdateItemListener;

import app.playlist.PlaylistItem;

import network.SharedCacheHolder;

import org.json.JSONException;
import org.json.JSONObject;

import requests.CacheClearRequest;
import requests.FeedRequest;

import license.JsEvalOption;

import serialization.JsonHelper;

/**
 * 연관 동영상 피드를 불러와 리스너에 전달하고 피드 이벤트를 기록
 */
public final class RelatedPlaylistController implements UpdateItemListener, ResultListener, SelectListener, RelatedEventListener {
    /**
     * Used only to get the shared request queue in loadFeed.
     */
    public final Context context;
    public final ErrorEventDispatcher errorEvents;
    public final FileEventDispatcher playlistEvents;
    /**
     * Wraps this controller and the error store; both request types in loadFeed get it for their
     * handlers, and warnings reach the store through it.
     */
    public final RelatedErrorReporter errorListener;

    /**
     * Set to the next queued item in onResult or to the first shown related item in showPlaylist.
     */
    @Nullable
    public PlaylistItem currentRelatedItem;
    /**
     * Replaced by the filtered list in setRelatedItems and showPlaylist; filterUnseen can return
     * its argument itself, so this may end up being the caller's own list.
     */
    @Nullable
    public List<PlaylistItem> relatedItems = new ArrayList<>();
    /**
     * playlist while moving through the queue, discovery once a related list is shown; sent in the
     * click and shown events.
     */
    @NonNull
    public String mode;

    /**
     * Set by onSelect; onResult compares the event index with its last position to tell the final
     * item.
     */
    @Nullable
    public List<PlaylistItem> queue;
    public final FeedEventLogger eventLogger;
    /**
     * Configured feed URL from attachRelatedFeed, used when the item and the configured feed give
     * no usable file.
     */
    public String relatedUri;
    /**
     * Last feed URL configured or requested; added as relatedFile to most event payloads.
     */
    public String currentUrl;
    /**
     * Empty until logFeedShown makes one, and emptied again when the feed is logged as hidden.
     */
    public String feedShownId = "";
    /**
     * Media IDs, or file URLs for items without an ID, of items already passed to onResult.
     */
    public final HashSet seenIds = new HashSet();
    /**
     * Set when the last queued item arrives with no shown items; cleared by onSelect and
     * attachRelatedFeed.
     */
    public boolean atEnd = false;
    /**
     * Set by loadFeed and cleared by onSelect; while true, onResult starts no further request.
     */
    public boolean loading = false;
    /**
     * Stored by logFeedShown so later click events report the same reason.
     */
    public String reason;
    public JSONObject feedData;
    public PlaybackInfo relatedFeed;
    /**
     * Entries must implement ItemListener, since the loops cast each one; only PlaylistListener
     * entries get onItemsChanged.
     */
    public final ArrayList listeners;

    /**
     * Adds the list passed through setRelatedItems while the queue has not reached its end.
     */
    public interface PlaylistListener extends ItemListener {
        void onItemsChanged(a31 items);
    }

    public interface ItemListener {
        void onCurrentItemChanged(m_2 newItemEvent);

        void onItemsUpdated(a31 items);
    }

    /**
     * Starts in playlist mode and builds its own error reporter around the given store, so request
     * failures reach errorReporter through this controller.
     */
    public RelatedPlaylistController(final Context context, ErrorEventDispatcher errorEvents, FileEventDispatcher playlistItemEvents, ErrorStore errorReporter, FeedEventLogger eventLogger) {

        this.context = context;

        this.errorEvents = errorEvents;
        this.playlistEvents = playlistItemEvents;
        this.eventLogger = eventLogger;
        this.listeners = new ArrayList();
        this.mode = "playlist";

        this.errorListener = new RelatedErrorReporter(this, errorReporter);
    }

    /**
     * 연관 아이템 목록을 갱신한다. 재생목록 끝에 도달한 상태면 바로 표시한다.
     */
    public void setRelatedItems(List<PlaylistItem> items) {

        // At the end of the queue the list is shown at once instead of being stored as upcoming
        // items.
        if (atEnd) {
            showPlaylist(items);
        } else {

            if (this.relatedItems != null) this.relatedItems.clear();
            this.relatedItems.addAll(items);
            this.relatedItems = filterUnseen(items);
            a31 update = new a31(this.relatedItems, 15);

            for (Object listener : this.listeners) {
                if (listener instanceof PlaylistListener) {
                    ((PlaylistListener) listener).onItemsChanged(update);
                }
            }
        }
    }

    /**
     * Keeps items whose media ID, or file when the ID is null, is not in seenIds. With a null list
     * or nothing seen it returns the input itself. If every item was seen it clears seenIds and
     * returns the full list, so a fully seen feed starts over; with seenIds {a, b}, items [a, b]
     * give [a, b] and an empty set, while items [a, c] give [c].
     */
    public List<PlaylistItem> filterUnseen(List<PlaylistItem> items) {
        if (items != null && !seenIds.isEmpty()) {
            ArrayList unseenItems = new ArrayList();

            for (PlaylistItem item : items) {
                // && binds tighter than ||, so each side pairs one ID kind with its null check.
                if (item.mediaId != null && !seenIds.contains(item.mediaId)
                        || item.mediaId == null && !seenIds.contains(item.file)) {
                    unseenItems.add(item);
                }
            }

            if (unseenItems.isEmpty()) {
                seenIds.clear();
                return items;
            } else {
                return unseenItems;
            }
        } else {
            return items;
        }
    }

    @Override
    public void onResult(AdBreakEvent e) {
        PlaylistItem item = e.item;
        String id = item.mediaId;
        // Same key rule as filterUnseen: the media ID, else the file.
        if (id != null) {
            this.seenIds.add(id);
        } else {
            this.seenIds.add(item.file);
        }

        String feedfile = e.item.recommendations;
        // When neither the item nor the configured feed gives a feed, nothing beyond recording the
        // seen item happens.
        if (feedfile != null || this.relatedFeed != null) {
            if (feedfile == null) {
                feedfile = this.relatedFeed.file;
            }

            // 피드 주소의 MEDIAID를 현재 아이템 ID로 치환
            if (feedfile != null && feedfile.contains("MEDIAID") && id != null) {
                // Skipped when the item has no media ID, so the placeholder stays in the URL.
                feedfile = feedfile.replace("MEDIAID", id);
            }

            // On the last queue item, a feed already received is shown now; otherwise atEnd makes
            // setRelatedItems show it when it arrives, whether it is still loading or loaded below.
            if (e.index == this.queue.size() - 1) {
                if (this.loading && !this.relatedItems.isEmpty()) {
                    this.showPlaylist(this.relatedItems);
                } else {
                    // A load in progress, or the one started just below, delivers the items.
                    this.atEnd = true;
                }
            } else {
                // An exception here, such as an index past the queue, is ignored; listeners hear
                // nothing but the feed load below still runs.
                try {
                    PlaylistItem item1 = this.queue.get(e.index + 1);
                    this.currentRelatedItem = item1;
                    this.mode = "playlist";
                    m_2 newEvent = new m_2(item1);

                    for (Object listener : this.listeners) {
                        ((ItemListener) listener).onCurrentItemChanged(newEvent);
                    }
                } catch (Exception ex) {
                }
            }

            // A request already in flight is not repeated, and currentUrl keeps its URL.
            if (!this.loading) {
                if (feedfile != null && !feedfile.isEmpty()) {
                    loadFeed(feedfile.startsWith("//") ? "https:" + feedfile : feedfile);
                } else if (this.relatedUri != null && !this.relatedUri.isEmpty()) {
                    String file = this.relatedUri.startsWith("//") ? "https:" + this.relatedUri : this.relatedUri;
                    this.loadFeed(file);
                } else {
                    // Neither source gives a URL, so a warning with code 0 is sent instead of a
                    // request.
                    this.errorListener.errorReporter.notifyListeners(PlaybackEvent.WARNING, new ErrorCodeCommand(null, "Related file URI unavailable", 0));
                }
            }
        }

    }

    /**
     * 새 재생목록이 로드되면 큐를 갱신하고 상태를 초기화
     */
    @Override
    public void onSelect(PlaylistLoadedEvent e) {
        // Clearing seenIds lets items seen in an earlier playlist appear again.
        this.queue = e.playlist;
        this.seenIds.clear();
        this.relatedItems.clear();
        this.loading = false;
        this.atEnd = false;
    }

    /**
     * Marks a load as running and queues a cached request, choosing the type by the text from the
     * last dot: feed.xml gives .xml and a CacheClearRequest, while feed.json or a URL without a
     * dot gives a FeedRequest. Both send failures to FeedErrorListener with errorListener.
     */
    public void loadFeed(String file) {
        this.currentUrl = file;
        this.loading = true;
        MediaSourceQueue requestQueue = SharedCacheHolder.getQueue(this.context);
        String type = file.contains(".") ? file.substring(file.lastIndexOf(".")) : null;
        // The dot is checked again because type is null for a URL without one.
        if (file.contains(".") && type.contains(".xml")) {
            CacheRequest request = new CacheClearRequest(file, new SessionEventHandler(this.errorListener), new FeedErrorListener(this.errorListener));
            request.shouldCache = true;
            requestQueue.add(request);
        } else {
            CacheRequest request = new FeedRequest(file, new l_2(this.errorListener), new FeedErrorListener(this.errorListener));
            request.shouldCache = true;
            requestQueue.add(request);
        }
    }


    // 피드 아이템 클릭 이벤트 전송
    public void logFeedClick(String ui, int page, List<PlaylistItem> itemsShown, PlaylistItem target, boolean viewable) {
        JSONObject json = new JSONObject();
        PlaylistItemJsonConverter converter = JsonHelper.getPlaylistItemConverter();
        try {
            json.put("mode", this.mode);
            json.put("feedData", this.feedData);
            json.put("feedShownId", this.feedShownId);
            json.put("itemsShown", converter.toJsonArray(itemsShown));
            json.put("page", page);
            json.put("reason", this.reason);
            json.put("ui", ui);
            json.put("viewable", viewable);
            json.put("target", converter.toJson(target));
            // One-based position of the target in itemsShown: the third item gives 3, and a target
            // not in the list gives 0 because indexOf returns -1.
            json.put("index", itemsShown.indexOf(target) + 1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The payload also gets relatedFile set to currentUrl and onclick set to play.
        this.eventLogger.player.triggerRelatedPlugin("feedClick", FeedEventLogger.buildPlayJson(json, this.currentUrl));
    }


    /**
     * 새 노출 ID를 만들고 피드 노출 이벤트 전송
     */
    public void logFeedShown(String reason, String ui, int page, List<PlaylistItem> items, boolean viewable, int autoTimer) {
        this.reason = reason;
        feedShownId = UUID.randomUUID().toString();//랜덤으로
        // A UUID's 36 characters become 32 hex digits without dashes, of which the first 12 are
        // kept as the shown ID.
        feedShownId = feedShownId.replaceAll("-", "").substring(0, 12);
        JSONObject json = new JSONObject();
        PlaylistItemJsonConverter converter = JsonHelper.getPlaylistItemConverter();
        try {
            json.put("mode", this.mode);
            json.put("feedData", this.feedData);
            json.put("feedShownId", this.feedShownId);
            json.put("itemsShown", converter.toJsonArray(items));
            json.put("page", page);
            json.put("reason", this.reason);
            json.put("autoTimer", autoTimer);
            json.put("ui", ui);
            json.put("viewable", viewable);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        this.eventLogger.player.triggerRelatedPlugin("feedShown", FeedEventLogger.buildPlayJson(json, this.currentUrl));
    }

    /**
     * 연관 목록을 표시하고 첫 아이템을 현재 아이템으로 알림
     */
    public void showPlaylist(List<PlaylistItem> items) {

        // Seen items are dropped before showing, and the warning below follows when nothing
        // remains or the list is null.
        this.relatedItems = this.filterUnseen(items);
        if (this.relatedItems != null && this.relatedItems.size() > 0) {
            PlaylistItem item = this.relatedItems.get(0);
            this.currentRelatedItem = item;
            this.mode = "discovery";
            m_2 currentItemEvent = new m_2(item);
            List<PlaylistItem> relatedItems2 = this.relatedItems;
            a31 update = new a31(relatedItems2, 15);
            JSONObject json = new JSONObject();
            PlaylistItemJsonConverter converter = JsonHelper.getPlaylistItemConverter();
            try {
                json.put("playlist", converter.toJsonArray(relatedItems2));
                json.put("feedData", this.feedData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            // Passing null leaves relatedFile out of this payload.
            this.eventLogger.player.triggerRelatedPlugin("playlist", FeedEventLogger.buildPlayJson(json, null));

            /**
             * 리스너에 목록과 현재 아이템 전달
             * */
            for (Object listener : this.listeners) {
                ((ItemListener) listener).onItemsUpdated(update);
                ((ItemListener) listener).onCurrentItemChanged(currentItemEvent);
            }
        } else {
            this.errorListener.errorReporter.reportWarning(302602, "Error code: 302602 Related playlist returned is empty");
        }
    }

    /**
     * 연관 피드 설정을 적용하고 이벤트 리스너를 다시 등록
     */
    public void attachRelatedFeed(PlaybackInfo opt) {
        this.eventLogger.player.scriptBridge.g("playerInstance.trigger('relatedReady', {});", true, true, new JsEvalOption[0]);
        this.relatedFeed = opt;
        this.relatedUri = opt.file;
        this.currentUrl = this.relatedUri;
        // Each listener is removed before being added again, so calling this twice does not depend
        // on the dispatchers ignoring duplicates.
        this.errorEvents.removeListener(PlaybackEvent.ERROR, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST, this);
        this.errorEvents.addListener(PlaybackEvent.ERROR, this);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST, this);
        // A new feed setup starts before the end of the queue.
        this.atEnd = false;
    }

    public void logFeedVisibility(String method, boolean visible) {
        // True only when a feed is configured and its onComplete is autoplay; a null onComplete
        // counts as none.
        boolean autoplay = this.relatedFeed != null && (this.relatedFeed.onComplete == null ? "none" : this.relatedFeed.onComplete).equals("autoplay");
        if (!visible) {
            // Later events carry an empty shown ID until logFeedShown makes a new one.
            this.feedShownId = "";
        }

        JSONObject json = new JSONObject();
        try {
            json.put("visible", visible);
            json.put("method", method);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Feed URL, items, autoplay and feedData are sent only when the feed opens.
        if (visible) {
            PlaylistItemJsonConverter converter = JsonHelper.getPlaylistItemConverter();
            try {
                json.put("feed", this.currentUrl);
                json.put("items", converter.toJsonArray(this.relatedItems));
                json.put("autoplay", autoplay);
                json.put("feedData", this.feedData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        this.eventLogger.player.triggerRelatedPlugin(visible ? "open" : "close", FeedEventLogger.buildPlayJson(json, this.currentUrl));
    }

    @Override
    public void onUpdateItem(PlayerErrorEvent e) {
        // Undoes the registrations made by attachRelatedFeed; calling attachRelatedFeed again
        // restores them.
        this.errorEvents.removeListener(PlaybackEvent.ERROR, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST, this);
    }
}
