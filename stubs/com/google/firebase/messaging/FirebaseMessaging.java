// Stands in for Firebase Messaging's FirebaseMessaging, of which only a token step uses members: its app (a), its
// context (d), the app's metadata (k) and d(), the shared token store.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    private static a_2 store;

    public s8.e_2 a;
    public Context d;
    public Metadata k;

    public static synchronized a_2 d(Context context) {
        if (store == null) {
            store = new a_2(context);
        }
        return store;
    }
}
