/*
 * Runs one of five deferred actions chosen by the selector, casting the two stored values to the
 * types that branch expects. One branch hands an ad map to ServerSideAdInsertionMediaSource.
 * Another completes a future holder from a Callable. A third forces a highest-priority transport
 * send and then releases a latch. The remaining two load ad urls into a JS bridge and set a
 * provider id on a player.
 */
package com.google.android.exoplayer2.source.ads;

import a9.AsyncFutureSource;
import a9.FutureCallbackHolder;

import android.database.SQLException;
import android.util.Log;

import com.google.common.collect.ImmutableMap;

import player.bridge.ExoPlayerProvider;

import model.TransportMessage;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import l9.TransportHolder;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

import ads.ima.AdsJsBridge;

import s4.TransportEvent;
import s4.TransportImpl;
import s4.TransportRuntime;

import w4.LogTags;

public final class AdsRunnable implements Runnable {
    /**
     * Values 0 to 3 pick explicit branches, and any other value runs the provider id branch.
     */
    public final int switching_field;
    public final Object first;
    public final Object second;

    public AdsRunnable(int arg1, Object arg2, Object arg3) {
        this.switching_field = arg1;
        this.first = arg2;
        this.second = arg3;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second);
                break;
            }
            case 1: {
                Callable callable = (Callable) this.first;
                AsyncFutureSource.Callback callback = (AsyncFutureSource.Callback) this.second;
                try {
                    // Any Exception from the callable goes to setException instead of escaping
                    // run, so the holder is completed for both success and failure; Errors are not
                    // caught.
                    Object result = callable.call();
                    ((FutureCallbackHolder) callback).owner.setResult(result);
                } catch (Exception e) {
                    ((FutureCallbackHolder) callback).owner.setException(e);
                }
                break;
            }
            case 2: {
                TransportHolder transportHolder = (TransportHolder) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                transportHolder.getClass();
                try {
                    Transport<TransportMessage> transport = transportHolder.transport;
                    Priority priority = Priority.HIGHEST;
                    // Only a TransportImpl exposes an event that can be re-prioritized; any other
                    // transport just gets a log line and nothing is sent.
                    if (transport instanceof TransportImpl) {
                        TransportEvent event = ((TransportImpl) transport).event.withPriority(priority);
                        TransportRuntime.getInstance().dispatcher.dispatch(event, 1);
                    } else {
                        String tag = LogTags.tagFor("ForcedSender");
                        // Level 5 is Log.WARN, which matches the Log.w call below.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                    // a failed send is ignored; the latch is released either way
                }
                // The countdown sits after the try, so a waiting thread resumes whether the send
                // succeeded, was skipped or threw SQLException.
                countDownLatch.countDown();
                break;
            }
            case 3: {
                ((AdsJsBridge) this.first).loadAdUrls(false, (String[]) this.second);
                break;
            }
            default: {
                ((ExoPlayerProvider) this.first).player.setProviderId((String) this.second);
                break;
            }
        }
    }
}
