/*
 * Task that asks a remote service, reached through the interface held in the overlay state, to
 * dismiss an overlay display. It sends a Bundle with the session token, caller package and app id,
 * and passes a listener that wraps the callbacks for the reply.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import async.ResultSource;

import callbacks.AdCallbacks;

public final class ll1 extends xl1 {
    public final ol1 e;
    public final jl1 b;
    public final AdCallbacks c;
    public final ResultSource d;

    /**
     * baseHolder goes to the superclass, while resultHolder is kept in d to receive a failure from
     * a.
     */
    public ll1(ol1 overlayState, ResultSource baseHolder, dl1  sessionInfo, AdCallbacks callback, ResultSource resultHolder) {
        super(baseHolder);
        this.e = overlayState;
        this.b = sessionInfo;
        this.c = callback;
        this.d = resultHolder;
    }

    @Override
    public final void a() {
        ol1 overlayState = this.e;
        try {
            IInterface iinterface = overlayState.a.m;
            jl1 sessionInfo = this.b;
            String callerPackage = overlayState.b;
            Bundle bundle = new Bundle();
            bundle.putString("sessionToken", sessionInfo.b());
            bundle.putString("callerPackage", callerPackage);
            bundle.putString("appId", sessionInfo.a());
            ((ul1) iinterface).k2(bundle, new nl1(overlayState, this.c));
        } catch (RemoteException remoteException) {
            ol1.c.b (remoteException, "dismiss overlay display from: %s", overlayState.b);
            RuntimeException runtimeException = new RuntimeException(remoteException);
            ResultSource taskCompletionSource = this.d;
            taskCompletionSource.setException(runtimeException);
        }
    }
}
