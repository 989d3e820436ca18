/*
 * Runs one deferred action on a stored target, and taskType picks that action when the Runnable
 * executes. run casts target to the type that matches the tag, so the pair given to the
 * constructor must agree or a ClassCastException follows. Tags 0 to 9 each have their own branch,
 * and any other value force-releases a WakeLockHolder. Several branches take the target's monitor
 * first, so the action does not interleave with other synchronized work on that object.
 */
package ads.client;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ag_2;
import com.google.android.gms.internal.ads.db1;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.id2;
import com.google.android.gms.internal.ads.j31;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.rb_2;
import com.google.android.gms.internal.ads.vc2;
import com.google.android.gms.internal.ads.vy0;
import com.google.android.gms.internal.ads.wh2;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.zf_2;

import java.util.Map;

import adutil.PendingItem;
import binding.ServiceBinding;
import event.EventAction;
import runtime.AdsRuntime;
import wakelock.WakeLockHolder;

public final class DeferredTask implements Runnable{
    public final int taskType;
    public final Object target ;

    public DeferredTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Flushes the event only when logger.b is set. The five calls on logger.a run in this order
     * under the event's monitor, and a RemoteException from any of them is logged and the
     * remaining calls are skipped.
     */
    private final void flushClearcutLog() {
        zf_2 logEvent = (zf_2)this.target;
        synchronized (logEvent) {
            try {
                // lets the checked RemoteException be caught
                if (false) {
                    throw (RemoteException) null;
                }
                ag_2 logger = logEvent.c;
                if (logger.b) {
                    logger.a.zzj(logEvent.a);
                    logEvent.c.a.zzi(0);
                    logEvent.c.a.zzg(logEvent.b);
                    logEvent.c.a.N();
                    logEvent.c.a.zzf();
                    return;
                }
            }
            catch (RemoteException remoteException) {
                z10.c("Clearcut log failed", remoteException);
                return;
            }
        }
    }

    /**
     * Reports the timeout to the signal object with code 3 while holding that object's monitor.
     */
    private final void onSignalTimeout() {
        j31 signals = (j31)this.target;
        synchronized (signals) {
            signals.V3(3, "Signal collection timeout.");
            return;
        }
    }

    /**
     * Force-releases a wake lock that is still held when its timeout fires. If the lock is no
     * longer held, nothing happens.
     */
    private final void releaseWakeLock() {
        WakeLockHolder wakeLock = (WakeLockHolder)this.target;
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                String logTag = "WakeLock";
                String lockTag = wakeLock.tag;
                // The capacity is the tag length plus 35, the suffix length. For tag "MyLock" that
                // gives 6 + 35 = 41 chars. A null tag becomes "null" through String.valueOf.
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(lockTag).length() + 35);
                stringBuilder.append(lockTag);
                stringBuilder.append(" ** IS FORCE-RELEASED ON TIMEOUT **");
                Log.e((String)logTag, (String)stringBuilder.toString());
                wakeLock.release();
                // If one release() leaves the lock held, refCount is set to 1 before
                // finishRelease, so that call sees a single outstanding reference.
                if (wakeLock.isHeld()) {
                    wakeLock.refCount = 1;
                    wakeLock.finishRelease();
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final void run() {
        // Java dispatches on the value, so default catches only tags outside 0 to 9 even though it
        // is listed first. Case 0 has no body and falls out of the switch to the code after it.
        switch (this.taskType) {
            default: {
                this.releaseWakeLock();
                return;
            }
            case 9: {
                Object object = (wh2)this.target;
                Map map = wh2.f0;
                ((wh2)object).s();
                return;
            }
            case 8: {
                id2 object = (id2)this.target;
                // The vc2 from y() goes to A twice: as the first argument, and inside an
                // EventAction of kind 13 with event code 1028. f.c() runs afterwards.
                vc2 current = object.y();
                object.A(current, 1028, new EventAction(current, 13));
                object.f.c();
                return;
            }
            case 7: {
                db1 object = (db1)this.target;
                object.U3(5);
                return;
            }
            case 6: {
                this.onSignalTimeout();
                return;
            }
            case 5: {
                er0 object = (er0)this.target;
                object.b.a.a(false, object.a);
                return;
            }
            case 4: {
                kh1 object = (kh1)this.target;
                // getClass() on threadHelper throws NullPointerException before anything is posted
                // if the runtime has none. The kh1 target is then wrapped in an rb_2 of kind 2 and
                // handed to vy0.h.
                AdsRuntime.instance.threadHelper.getClass();
                vy0.h(new rb_2(object, 2));
                return;
            }
            case 3: {
                this.flushClearcutLog();
                return;
            }
            case 2: {
                ServiceBinding object = (ServiceBinding)this.target;
                // The state is checked under the binding's monitor, and only a binding still in
                // state 1 is failed. A binding that left state 1 before the timer fired is left
                // alone.
                synchronized (object) {
                    if (object.state == 1) {
                        object.fail(1, "Timed out while binding");
                    }
                    return;
                }
            }
            case 1: {
                PendingItem object = (PendingItem)this.target;
                // getClass() makes a null target fail fast with NullPointerException before the
                // item reaches the runtime's handler.
                object.getClass();
                AdsRuntime.instance.itemHandler.handle(object.item);
                return;
            }
            case 0: 
        }
        // Reached only for tag 0. A null target is allowed and skipped, and a RemoteException from
        // h(1) is logged, not thrown.
        fz object = (fz)this.target;
        if (object != null) {
            try {
                // lets the checked RemoteException be caught
                if (false) {
                    throw (RemoteException) null;
                }
                object.h(1);
                return;
            }
            catch (RemoteException remoteException) {
                z10.i("#007 Could not call remote method.", remoteException);
                return;
            }
        }
    }
}
