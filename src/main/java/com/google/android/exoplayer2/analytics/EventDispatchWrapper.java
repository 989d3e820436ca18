/*
 * Holds a tag and two untyped slots. As a provider handler it passes one provider to two handlers
 * in order. As a player event the tag picks metadata or media-load forwarding. As a mapping step
 * it turns a permission delegate into a pending result.
 */
package com.google.android.exoplayer2.analytics;

import bg.e_2;
import bg.m_2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.urbanairship.UALog;

import gf.n_2;

public final class EventDispatchWrapper implements ListenerSet.Event, x9.a_2.a_3, q.a_2 {

    public final int id;
    public final Object first;
    public final Object second;

    public EventDispatchWrapper(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(x9.b_2 provider) {
        x9.a_2.a_3 firstHandler = (x9.a_2.a_3) this.first;
        x9.a_2.a_3 secondHandler = (x9.a_2.a_3) this.second;
        // The first handler runs before the second. If it throws, the second never sees the
        // provider.
        firstHandler.b(provider);
        secondHandler.b(provider);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            // Any id other than 0 expects second to be MediaLoadData.
            default:
                DefaultAnalyticsCollector.j((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        m_2 permissionManager = (m_2) this.first;
        bg.b_2 permissionRequest = (bg.b_2) this.second;
        bg.c_2 publicPermissionDelegate = (bg.c_2) obj;
        permissionManager.getClass();
        n_2 pendingResult = new n_2();
        // With no delegate, the pending result is resolved at once as NOT_DETERMINED and nothing
        // is posted.
        if (publicPermissionDelegate == null) {
            UALog.d("No delegate for permission %s", permissionRequest);
            pendingResult.b(e_2.NOT_DETERMINED);
        } else {
            // The pending result is stored under the delegate, with the map's lock held, before
            // the request is posted. The same result object is returned to the caller.
            synchronized (permissionManager.h) {
                permissionManager.h.put(publicPermissionDelegate, pendingResult);
            }
            permissionManager.e.post(new bg.h_2(pendingResult, permissionRequest, publicPermissionDelegate, permissionManager));
        }
        return pendingResult;
    }
}
