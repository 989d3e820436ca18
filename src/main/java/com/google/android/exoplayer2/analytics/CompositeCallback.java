/*
 * Pairs two untyped objects and reads them as different types for each callback it serves. It
 * records a success for an iterable on a scheduler's event store. Given the push SDK instance, it
 * installs a notification factory, adds a token registrar and completes a ready signal. It also
 * forwards load data to the collector, notifies consumers of a granted permission, and removes a
 * string from another object's collection under that object's lock.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Application;

import async.AsyncResult;
import async.ResultContinuation;

import bg.e_2;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import da.b0;

import gf.y_2;

import guard.LockGuard;

import java.util.concurrent.CopyOnWriteArrayList;

import notifications.AlertNotificationFactory;
import notifications.NotificationServices;

import scheduling.WorkScheduler;

public final class CompositeCallback implements ListenerSet.Event, ResultContinuation, UAirship.b_2, LockGuard.GuardedWork, y_2 {

    public final Object first;
    public final Object second;

    public CompositeCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        WorkScheduler owner = (WorkScheduler) this.first;
        Iterable iterable = (Iterable) this.second;
        owner.eventStore.recordSuccess(iterable);
        return null;
    }

    @Override // com.urbanairship.UAirship.b_2
    public final void b(UAirship airship) {
        NotificationServices services = (NotificationServices) this.first;
        Application application = (Application) this.second;
        hi.h_2.f(services, "this$0");
        hi.h_2.f(application, "$application");
        hi.h_2.f(airship, "it");
        PushManager pushManager = airship.getPushManager();
        AirshipConfigOptions airshipConfigOptions = airship.getAirshipConfigOptions();
        hi.h_2.e(airshipConfigOptions, "airship.airshipConfigOptions");
        // The factory is set and the registrar added before the ready signal completes, so
        // anything waiting on that signal sees both in place.
        pushManager.j = new AlertNotificationFactory(application, airshipConfigOptions);
        airship.getPushManager().r.add(services.tokenRegistrar);
        services.readySignal.complete(null);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) obj);
    }

    @Override
    public final void onResult(Object obj) {
        bg.m_2 permissionManager = (bg.m_2) this.first;
        bg.b_2 permissionRequest = (bg.b_2) this.second;
        bg.d_2 permissionResult = (bg.d_2) obj;
        permissionManager.getClass();
        // A null result, or any status other than GRANTED, notifies nobody. Each consumer receives
        // the original request, not the result.
        if (permissionResult != null && permissionResult.status == e_2.GRANTED) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so consumers added or removed
            // during the loop don't disturb it.
            for (p0.a_2 consumer : (CopyOnWriteArrayList<p0.a_2>) permissionManager.c) {
                consumer.accept(permissionRequest);
            }
        }
    }

    @Override
    public final Object then(AsyncResult task) {
        b0 deduplicator = (b0) this.first;
        String str = (String) this.second;
        // The removal holds the first object's monitor. The task is returned unchanged whether it
        // succeeded or failed.
        synchronized (deduplicator) {
            deduplicator.b.remove(str);
        }
        return task;
    }
}
