/*
 * Keeps one change listener per preferences file name in a map, plus a list of m00 listeners. Both
 * methods are synchronized on the instance, so the map and the list are only touched under its
 * lock.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ads.client.MultiPurposeHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class o00 {
    public final HashMap a;
    public final ArrayList b;
    public final Context c;
    public final MultiPurposeHandler d;

    public o00(Context context, MultiPurposeHandler settings) {
        this.a = new HashMap();
        this.b = new ArrayList();
        this.c = context;
        this.d = settings;
    }

    public final synchronized void a(String preferenceName) {
        // A name already in the map is skipped, so each file gets at most one listener however
        // often a is called.
        if (!this.a.containsKey(preferenceName)) {
            SharedPreferences sharedPreferences;
            // The name __default__ maps to the app's default preferences file. Any other name
            // opens that named file in mode 0 (MODE_PRIVATE).
            if (preferenceName != null && preferenceName.equals("__default__")) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.c);
            } else {
                sharedPreferences = this.c.getSharedPreferences(preferenceName, 0);
            }
            // The map keeps a strong reference to the listener; this matters because
            // SharedPreferences holds registered listeners only weakly.
            n00 listener = new n00(this, preferenceName);
            this.a.put(preferenceName, listener);
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    public final synchronized void b(m00 listener) {
        this.b.add(listener);
    }
}
