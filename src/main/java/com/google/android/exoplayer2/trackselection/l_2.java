/*
 * Adapter that wraps one target object and implements five callback interfaces. Each callback
 * casts a to the type it serves, so an instance only works through the interface that matches what
 * it was built with. The callbacks cover a scheduler cleanup, a billing result that posts UI
 * tasks, an adaptive track selection factory, parsing of a related-content JSON feed, and passing
 * a finished async result on to a result source.
 */
package com.google.android.exoplayer2.trackselection;

import androidx.lifecycle.t_2;

import app.ui.handlers.PurchaseCallback;

import app.ui.tasks.DispatchTask;

import com.android.billingclient.api.BillingResult;

import async.AsyncResult;
import async.ResultContinuation;
import async.ResultSource;

import executors.ExecutorHolder;

import guard.LockGuard;

import hooks.BillingListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import loader.ThumbnailLoader;

import player.json.PlaylistItemJsonConverter;

import related.RelatedErrorReporter;
import related.RelatedEventListener;
import related.RelatedPlaylistController;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonHelper;

import scheduling.WorkScheduler;

public final class l_2 implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, BillingListener, LockGuard.GuardedWork, ResultContinuation, ThumbnailLoader.ResponseListener {
    public final Object a;

    public l_2(Object target) {
        this.a = target;
    }

    /**
     * Runs the event store cleanup and returns null, since this work has no result.
     */
    @Override
    public final Object a() {
        ((WorkScheduler) this.a).eventStore.cleanUp();
        return null;
    }

    @Override
    public final void b(BillingResult billingResult) {
        PurchaseCallback purchaseCallback = (PurchaseCallback) a;

        purchaseCallback.getClass();

        // A nonzero result code also posts task 5 on the UI thread. Task 4 below is posted in
        // every case, so a nonzero code queues both, with 5 first.
        if (billingResult.a != 0){
            purchaseCallback.activity.runOnUiThread(new t_2(purchaseCallback, 5));
        }

        purchaseCallback.activity.runOnUiThread(new DispatchTask(purchaseCallback,4));
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) a, definition);
    }

    @Override
    public final void onResponse(Object response) {
        final RelatedErrorReporter self = (RelatedErrorReporter) a;
        JSONObject jsonResponse = (JSONObject) response;
        // A null response is ignored. Only a non-null one replaces feedData and then tries to load
        // the related items.
        if (jsonResponse != null) {
            final RelatedEventListener eventListener = self.controller;
            ((RelatedPlaylistController) eventListener).feedData = jsonResponse;
            PlaylistItemJsonConverter feedJsonParser = JsonHelper.getPlaylistItemConverter();
            try {
                // Items are read from the playlist array. If that array is missing or malformed,
                // the JSONException is reported under code 302611; feedData stays replaced but
                // setRelatedItems is not called.
                final ArrayList relatedItems = feedJsonParser.parseItems(jsonResponse.getJSONArray("playlist"));
                ((RelatedPlaylistController) eventListener).setRelatedItems(relatedItems);
            } catch (JSONException e) {
                final int errorCode = 302611;
                StringBuilder errorMessage = new StringBuilder().append("Error code: ").append(errorCode).append(" Related Feed JSON Parsing Error");
                self.errorReporter.reportError(errorCode, errorMessage.toString());
            }
        } else {
            self.getClass();
        }
    }

    @Override
    public final Object then(AsyncResult task) {
        final ResultSource tcs = (ResultSource) a;
        ExecutorService ioExecutor = ExecutorHolder.executor;

        // A successful task passes on its result and a failed one its exception. A task that is
        // neither successful nor holding an exception leaves tcs unset.
        if (task.isSuccessful()) {
            tcs.setResult(task.getResult());
        } else if (task.getException() != null) {
            Exception e = task.getException();
            tcs.setException(e);
        }
        return null;
    }
}
