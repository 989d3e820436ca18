/*
 * Binder interface for delivering a result code and an optional Bundle across processes. The stub
 * answers incoming transactions and routes transaction 1 to the enclosing ResultReceiver's
 * onResult. The proxy only wraps a remote IBinder, which ResultReceiver uses when the binder it
 * reads is not local.
 */
package ipc.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$','.');

    abstract class ResultCallbackStub extends Binder implements ResultCallback {

        public static final int CODE_NONE = 0;

        public ResultCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only codes 1 through 16777215 (the Binder user call range) check the interface
            // token. INTERFACE_TRANSACTION lies outside that range and is answered without one.
            if (!(code < 1 || code > 16777215)) {
                data.enforceInterface(descriptor);
            }

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case 1: {
                    int result = data.readInt();
                    Parcelable.Creator creator = Bundle.CREATOR;
                    // The sender writes the result code, then an int flag: non-zero means a Bundle
                    // follows, zero means null. The following cast requires every concrete stub to
                    // be a ResultReceiverBinder; any other subclass would throw
                    // ClassCastException.
                    Bundle bundle = 0 != data.readInt() ? (Bundle) creator.createFromParcel(data) : null;
                    ((ResultReceiver.ResultReceiverBinder)this).receiver.onResult(result, bundle);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static final class ResultCallbackProxy implements ResultCallback {
            public final IBinder remote;

            public ResultCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
