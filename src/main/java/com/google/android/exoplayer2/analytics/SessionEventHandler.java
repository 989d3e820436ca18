/*
 * Wraps one target object that each callback casts to its own type. As a transformer it encodes a
 * session event to text, logs it and returns UTF-8 bytes. As a feed response it parses RSS XML
 * into playlist items, stores them as JSON and hands them to a controller, reporting errors for
 * empty or unparsable input. As a player event it forwards to the collector. After a crash report
 * task succeeds, it deletes the report file.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import com.google.android.exoplayer2.util.ListenerSet;

import async.AsyncResult;

import f9.g0_2;

import player.events2.ErrorStore;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import loader.ThumbnailLoader;

import player.json.PlaylistItemJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import com.google.android.datatransport.Transformer;

import related.RelatedErrorReporter;
import related.RelatedEventListener;
import related.RelatedPlaylistController;
import related.RssFeedHandler;

import crash.session.j_2;
import crash.session.t_2;

public final class SessionEventHandler implements ListenerSet.Event, r0.d_2, ThumbnailLoader.ResponseListener, async.ResultContinuation, Transformer {
    public final Object target;

    public SessionEventHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        j_2 logger = (j_2) target;
        va.s_2 event = (va.s_2) obj;
        encoding.DataEncoder encoder = t_2.a;
        encoder.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            // An IOException during encoding is swallowed, so the result is whatever the writer
            // held by then, possibly empty.
            encoder.a(stringWriter, event);
        } catch (IOException unused) {
        }
        String encoded = stringWriter.toString();
        hi.h_2.e(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        // The bytes use the charset held in Charsets.UTF_8, so the reader must decode with the same one.
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = encoded.getBytes(charset);
        hi.h_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public void onResponse(Object obj) {
        RelatedErrorReporter relatedErrorReporter = (RelatedErrorReporter) target;
        String str = (String) obj;
        RelatedEventListener relatedEventListener = relatedErrorReporter.controller;
        ErrorStore errorStore = relatedErrorReporter.errorReporter;
        try {
            // A null or empty body skips parsing and reports 302602. Only a non-empty string
            // reaches the parser.
            if (str != null) {
                if (!str.isEmpty()) {
                    SAXParserFactory newInstance = SAXParserFactory.newInstance();
                    XMLReader xMLReader = newInstance.newSAXParser().getXMLReader();
                    // the feed comes from the network, so external entities are never resolved
                    xMLReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xMLReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    RssFeedHandler rssFeedHandler = new RssFeedHandler();
                    xMLReader.setContentHandler(rssFeedHandler);
                    InputSource inputSource = new InputSource(new StringReader(str));
                    inputSource.setEncoding("UTF-8");
                    xMLReader.parse(inputSource);
                    // The handler fills items during parse, so the list is read only after parse
                    // returns.
                    ArrayList arrayList = rssFeedHandler.items;
                    PlaylistItemJsonConverter converter = serialization.JsonHelper.getPlaylistItemConverter();

                    try {
                        // The items are wrapped under the key feed_data, as in {"feed_data":
                        // [...]}, and stored on the controller.
                        JSONObject jSONObject = new JSONObject().put("feed_data", converter.toJsonArray(arrayList));
                        ((RelatedPlaylistController) relatedEventListener).feedData = jSONObject;
                    } catch (JSONException e) {
                        // A JSON failure leaves the earlier feed data in place, but the items are
                        // still delivered below.
                        e.printStackTrace();
                    }
                    ((RelatedPlaylistController) relatedEventListener).setRelatedItems(arrayList);
                    // Returning here, after feedData and setRelatedItems, is the only path that
                    // reports no error.
                    return;
                }
            }
            errorStore.reportError(302602, "Error code: 302602 Related playlist returned is empty");
        } catch (ParserConfigurationException | SAXException | IOException unused) {
            // Parser configuration, SAX and I/O failures all map to 302601. Other exceptions
            // propagate to the caller.
            errorStore.reportError(302601, "Error code: 302601 Related Feed XML Parsing Error");
        }
    }

    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) target, (AnalyticsListener) obj);
    }

    @Override
    public Object then(AsyncResult task) {
        f9.o0_2 owner = (f9.o0_2) target;
        owner.getClass();
        // On success the report file is deleted and the continuation yields true. On failure the
        // file is kept, a warning with the cause is logged, and false is returned.
        if (task.isSuccessful()) {
            g0_2 report = (g0_2) task.getResult();
            a1.a_2 logger = a1.a_2.b;
            logger.i("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            // A failed delete is only logged. The result stays true because the enqueue itself
            // succeeded.
            if (reportFile.delete()) {
                logger.i("Deleted report file: " + reportFile.getPath());
            } else {
                logger.n("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            return true;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }
}
