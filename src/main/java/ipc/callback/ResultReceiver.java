/*
 * Parcelable carrier for a result callback. Writing it to a Parcel sends a binder, and reading it
 * back yields either the local callback or a proxy to the remote one. Results arrive through
 * onResult, a no-op that subclasses override, when the binder handles transaction 1.
 */
package ipc.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    public ResultCallback callback;
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new ResultReceiver(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onResult(int resultCode, Bundle resultData) {
    }

    /**
     * A null binder leaves callback null. A binder from this process returns its attached
     * ResultCallback, which is used as is. A binder from another process has no local interface
     * and is wrapped in a ResultCallbackProxy.
     */
    public ResultReceiver(Parcel parcel) {
        super();
        IBinder binder = parcel.readStrongBinder();

        ResultCallback callback;
        if (binder == null) {
            callback = null;
        } else {
            IInterface iinterface = binder.queryLocalInterface(ResultCallback.DESCRIPTOR);
            if (iinterface == null || !(iinterface instanceof ResultCallback)) {
                callback = new ResultCallback.ResultCallbackStub.ResultCallbackProxy(binder);
            }
            else {
                callback = (ResultCallback)iinterface;
            }
        }
        this.callback = callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The binder is created lazily and only once under this lock, so concurrent or repeated
        // writes all send the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new ResultReceiverBinder();
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }

    public final class ResultReceiverBinder extends ResultCallback.ResultCallbackStub {
        // récepteur englobant, appelé depuis onTransact
        final ResultReceiver receiver = ResultReceiver.this;

        public ResultReceiverBinder() {
            super();
        }
    }

}
