// Stand-in for Airship's com.urbanairship.actions.WalletLoadingActivity (opens a wallet pass link);
// a_2 is its obfuscated load result: the link's Uri in a, the failure (if any) in b.
package com.urbanairship.actions;

import android.app.Activity;
import android.net.Uri;

public class WalletLoadingActivity extends Activity {
    public static final class a_2 {
        public Uri a;
        public Exception b;
    }
}
