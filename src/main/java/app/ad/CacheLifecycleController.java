/*
 * Binds a process-wide media cache queue to a host lifecycle. The constructor creates the queue
 * lazily in a static holder, reuses it for every later instance, and registers for ON_DESTROY,
 * which forwards teardown to that queue. clearWithReason first empties the disk cache under its
 * lock. It then enqueues a non-retryable clear request whose URL carries the numeric reason code.
 */
package app.ad;

import android.content.Context;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import java.io.File;

import l3.CacheRequest;
import l3.Logger;
import l3.MediaSourceQueue;

import m3.CacheClearRequest;
import m3.CacheFactory;
import m3.CacheStorage;
import m3.DiskCache;

import nb.SharedCacheHolder;

import ub.LifecycleEvent;
import ub.LifecycleObserver;

import app.bridge.FrameSetParser;
import app.bridge.ModuleInfoParser;

public final class CacheLifecycleController implements LifecycleObserver {
    public final MediaSourceQueue queue;

    public CacheLifecycleController(Context context, LifecycleEventDispatcher lifecycleEventDispatcher) {
        // the queue is created once and shared by all instances
        if (SharedCacheHolder.queue == null) {
            SharedCacheHolder.queue = CacheFactory.create(context);
        }
        // Because the queue is shared through the static holder, onDestroy on any one instance
        // calls onDestroy on the queue that every other instance also holds.
        this.queue = SharedCacheHolder.queue;
        // Only ON_DESTROY is registered, so onDestroy is the single lifecycle callback this class
        // receives.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
    }

    @Override // ub.LifecycleObserver
    public final void onDestroy() {
        this.queue.onDestroy();
    }

    public final void clearWithReason(int i, String str) {
        DiskCache diskCache = (DiskCache) this.queue.cache;
        // Locking the DiskCache keeps file deletion and the reset of entries and totalSize
        // together for any other code synchronizing on the same object.
        synchronized (diskCache) {
            File[] listFiles = ((CacheStorage) diskCache.storage).getDirectory().listFiles();
            // listFiles returns null when the directory is missing or unreadable; the in-memory
            // entries and size are still reset below.
            if (listFiles != null) {
                for (File file : listFiles) {
                    file.delete();
                }
            }
            diskCache.entries.clear();
            diskCache.totalSize = 0L;
            Logger.log("Cache cleared.");
        }
        // the reason code is filled into the "[REASON]" placeholder of the URL
        String replace = str.replace("[REASON]", String.valueOf(i));
        MediaSourceQueue mediaSourceQueue = this.queue;
        CacheRequest cacheClearRequest = new CacheClearRequest(replace, new FrameSetParser(7), new ModuleInfoParser(8));
        cacheClearRequest.retryable = false;
        mediaSourceQueue.enqueue(cacheClearRequest);
    }
}
