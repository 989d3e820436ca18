/*
 * Routes an incoming link to a screen and reports the outcome. onCreate collects the registered
 * entries that match the intent's data URI, picks one and hands it to AppDeepLinkDelegate.b. When
 * the returned result's flag a is set, it either starts the intent or runs the fallback, depending
 * on the kind of match. It then broadcasts, within the app, an intent carrying the URI, the
 * matched template and the success flag, and finishes.
 */
package com.quatera.appmobile.activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import base.ActiviteBaseAnalytique;

import com.airbnb.deeplinkdispatch.a_2;
import com.airbnb.deeplinkdispatch.b_2;

import deeplinks.DeepLinkRegistryBase;
import h3.h_2;
import h3.j_2;
import h3.k_2;
import h3.m_2;

import app.ui.handlers.AppDeepLinkDelegate;
import app.ui.handlers.DeepLinkRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class ActiviteDeepLink extends ActiviteBaseAnalytique {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh registry and delegate are built on every launch, so nothing carries over from
        // one link to the next.
        DeepLinkRegistry registry = new DeepLinkRegistry();
        AppDeepLinkDelegate appDeepLinkDelegate = new AppDeepLinkDelegate(registry);
        Intent sourceIntent = getIntent();
        j_2 result;

        Uri uri = sourceIntent.getData();
        if (uri != null) {
            b_2 it;
            String s = uri.toString();
            // When k_2.f returns null for the URI string, no entry is tried, the match list stays
            // empty and the delegate receives a null match.
            k_2 parse = k_2.f(s, false);
            Iterable<DeepLinkRegistryBase> registeredUris = (Iterable) appDeepLinkDelegate.a;
            LinkedHashMap pathSegmentReplacements = appDeepLinkDelegate.e;
            ArrayList matches = new ArrayList();
            // Every entry is tried rather than stopping at the first hit, so that overlapping
            // templates can be compared below.
            for (DeepLinkRegistryBase deepLinkEntry : registeredUris) {
                b_2 matchForPath = parse == null ? null : deepLinkEntry.b.f(parse, (List) new m_2(parse).c, MapsKt.emptyMap(), 0, 0, deepLinkEntry.b.a.length, pathSegmentReplacements);
                if (matchForPath != null) {
                    matches.add(matchForPath);
                }
            }
            // A single match is used as is. With several, the list is sorted by its natural order
            // and the first one wins. For example, with three matches the two lowest are compared,
            // and if they tie this is only logged while the first is still chosen.
            switch (matches.size()) {
                case 0:
                    it = null;
                    break;
                case 1:
                    it = (b_2) CollectionsKt.first(matches);
                    break;
                default:
                    List take = CollectionsKt.take((Iterable) CollectionsKt.sorted(matches), 2);
                    b_2 first = (b_2) CollectionsKt.first(take);
                    b_2 second = (b_2) CollectionsKt.last(take);
                    a_2 firstEntry = first.a;
                    if (firstEntry.compareTo(second.a) == 0) {
                        Log.w("DeepLinkDelegate", "More than one match with the same concreteness!! (" + ((b_2) CollectionsKt.first(take)) + ") vs. (" + CollectionsKt.last(take) + ")");
                    }
                    it = (b_2) CollectionsKt.first(take);
                    break;
            }
            result = appDeepLinkDelegate.b(this, sourceIntent, it);
        } else {
            result = appDeepLinkDelegate.b(this, sourceIntent, (b_2) null);
        }

        if (result.a) {

            b_2 matchResult = result.e;
            // The class of the match's field a picks the action: c_2 and a_3 start result.f.a when
            // it is present, and b_2 runs the fallback in result.h. With no match, nothing is
            // started.
            if ((matchResult != null ? matchResult.a : null) instanceof a_2.c_2) {
                if (result.f.b != null) {
                    throw null;
                }
                Intent intent = result.f.a;
                if (intent != null) {
                    startActivity(intent);
                }
            } else if ((matchResult != null ? matchResult.a : null) instanceof a_2.a_3) {
                Intent intent = result.f.a;
                if (intent != null) {
                    startActivity(intent);
                }
            } else if ((matchResult != null ? matchResult.a : null) instanceof a_2.b_2) {
                h_2 fallbackAction = result.h;
                if (fallbackAction != null) {
                    fallbackAction.a.a();
                }
            }
        }
        boolean failed = !result.a;
        b_2 match = result.e;
        // With no match, the template extra is sent as an empty string, and so is the URI extra
        // when the intent carried no data.
        String uriTemplate = match != null ? match.a.l() : null;

        Intent callingIntent = new Intent();
        callingIntent.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        String uriString = uri != null ? uri.toString() : "";
        callingIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uriString);
        callingIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", uriTemplate == null ? "" : uriTemplate);
        callingIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", !failed);
        // The error message extra is added only on failure, taken from result.c.
        if (failed) {
            String error = result.c;
            callingIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", error);
        }

        // Diffuse localement le résultat du lien profond
        q1.a_2 broadcastManager;
        // The shared broadcaster is created once, under the lock, from the application context
        // rather than this short-lived activity, and is reused for later links.
        synchronized (q1.a_2.e) {
            if (q1.a_2.f == null) {
                q1.a_2.f = new q1.a_2(getApplicationContext());
            }
            broadcastManager = q1.a_2.f;
        }
        broadcastManager.a(callingIntent);
        // The activity closes right after reporting, whether or not a screen was started.
        finish();
    }
}
