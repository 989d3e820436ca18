// Stand-in for Google Sign-In's GoogleSignIn: no Google account here. A result intent that comes
// back (any non-null one) signs in a fixed account and hands back its token (an unsigned JWT
// carrying the account's sub and email, as Google's ID tokens do); no result intent means
// cancelled (ApiException 12501).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return new Task<>(null, new ApiException(12501));
        }
        return new Task<>(new GoogleSignInAccount("stand-in-google-id", "eyJhbGciOiJub25lIn0.eyJzdWIiOiJzdGFuZC1pbi1nb29nbGUtaWQiLCJlbWFpbCI6Imdvb2dsZUBleGFtcGxlLmNvbSJ9.stand-in",
                "google@example.com", "Prénom", "Nom"), null);
    }
}
