/*
 * Holds thumbnail bitmaps for the current playlist item and returns the one covering a given
 * playback time. On each PLAYLIST_ITEM result it empties the bitmap map and queues a request for
 * every track whose kind is thumbnails. The ranges list maps time intervals to bitmap keys and
 * optional crop rectangles. getBitmapAt scans ranges in list order and returns the first match
 * whose bitmap is present.
 */
package thumbnail;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.b1_2;

import app.bridge.DelegatingCallback;
import app.events.FileEventDispatcher;

import events.AdBreakEvent;

import app.media.caption.CaptionTrack;

import http.MediaSourceQueue;

import listeners.ResultListener;

import requests.CacheClearRequest;

import network.SharedCacheHolder;

import player.events.PlaylistEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ThumbnailCache implements ResultListener {
    public final Context context;

    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();

    public ArrayList ranges = new ArrayList();

    public String currentUrl;

    public ThumbnailCache(Context context, FileEventDispatcher eventDispatcher) {
        this.context = context;

        eventDispatcher.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
    }

    /**
     * Both bounds are inclusive, so time 5.0 matches a range ending at 5 before one starting at 5
     * if it is listed first. A range whose bitmap is not loaded yet is skipped and the search goes
     * on; null comes back when nothing matches. A crop is cut with Bitmap.createBitmap on every
     * call, with no caching of the slice.
     */
    public final Bitmap getBitmapAt(double time) {
        Bitmap slice = null;

        for (Object item : this.ranges) {
            ThumbnailRange range = (ThumbnailRange) item;
            if (time >= ((ThumbnailRange) item).start && time <= ((ThumbnailRange) item).end) {
                if (this.bitmaps.containsKey(range.key)) {
                    Bitmap bitmap = this.bitmaps.get(range.key);
                    if (range.crop != null) {
                        slice = Bitmap.createBitmap(bitmap, range.crop.left, range.crop.top,
                                range.crop.width, range.crop.height);
                    } else {
                        slice = bitmap;
                    }
                    break;
                }
            }
        }
        return slice;
    }

    @Override
    public final void onResult(AdBreakEvent adBreakEvent) {
        List<CaptionTrack> captions = adBreakEvent.item.tracks;
        // Emptied before queuing, so no bitmap from the previous item remains in the map.
        this.bitmaps.clear();

        for (CaptionTrack captionTrack : captions) {
            // Only thumbnails tracks are queued; every such track replaces currentUrl, so the last
            // one wins.
            if ("thumbnails".equals(captionTrack.kind)) {
                this.currentUrl = captionTrack.file;
                // Requests go to the queue that SharedCacheHolder returns for this context, each
                // built with b1_2 and DelegatingCallback around this cache.
                MediaSourceQueue mediaSourceQueue = SharedCacheHolder.getQueue(this.context);
                mediaSourceQueue.add(new CacheClearRequest(this.currentUrl,
                        new b1_2(this), new DelegatingCallback(this)));
            }
        }
    }
}
