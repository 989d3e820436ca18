// Stand-in for Airship's com.urbanairship.actions.WalletLoadingActivity (opens a wallet pass link);
// a_2 is its obfuscated load result: the link's Uri in a, the failure (if any) in b; V is the live
// data the result is posted to.
package com.urbanairship.actions;

import android.app.Activity;
import android.net.Uri;

public class WalletLoadingActivity extends Activity {
    public final androidx.lifecycle.q_2<a_2> V = new androidx.lifecycle.q_2<>();

    public static final class a_2 {
        public Uri a;
        public Exception b;

        public a_2(Uri a, Exception b) {
            this.a = a;
            this.b = b;
        }
    }
}
