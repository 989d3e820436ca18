/*
 * Generic bridge between a JavaScript player in a web view and native listeners for one enum of
 * player events. The constructor maps each enum constant's ordinal to its event name and posts a
 * load task, with the web view, to the identifier handler. buildScript emits JavaScript that
 * registers a player handler per event name, each calling callbackName.onEvent with the ordinal
 * and a JSON payload. onEvent, called from JavaScript, posts an EventDispatchTask to the UI
 * handler, which parses the payload and calls notifyListeners to fan the event out to every
 * dispatcher. Subclasses override notifyListeners to rewrite payloads.
 */
package player.events2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.events.EventDispatcher;

import app.player.web.SafeWebView;

import jb.BandwidthProvider;

import com.google.android.gms.internal.ads.ie_2;

import parser.ParsedEvent;

import player.events.PlayerEvent;

import tasks.WebViewLoadTask;

import ui.player.PlayerEvents.PlayerEventListener;

import java.util.ArrayList;

public class Item<T extends Enum<T> & PlayerEvent> implements PlayerEventListener, GatedItem {
    public static final ArrayList<String> IGNORED_EVENTS = new ArrayList<String>() {
        {
            add("time");
            add("adTime");
        }
    };
    public final String callbackName;
    public final T[] eventTypes;
    public final String[] eventNames;
    public final Handler uiHandler;
    public final ie_2 serializer;
    public final EventDispatcher<T>[] listeners;

    @SuppressLint({"AddJavascriptInterface"})
    public Item(Handler uiHandler, Handler identifierHandler, SafeWebView webView, String callbackName,
         Class eventClass, ie_2 serializer, EventDispatcher<T>[] listeners) {
        this.uiHandler = uiHandler;
        this.callbackName = callbackName;
        this.eventTypes = (T[]) eventClass.getEnumConstants();

        Enum[] tEnums = (Enum[]) eventClass.getEnumConstants();
        // Names are stored at each constant's ordinal, so eventNames[i] and eventTypes[i] describe
        // the same constant, and the index sent back from JavaScript selects both.
        String[] eventNames = new String[tEnums.length];
        for (Enum obj : tEnums) {
            eventNames[obj.ordinal()] = ((PlayerEvent) obj).getEventName();
        }
        this.eventNames = eventNames;

        this.serializer = serializer;
        this.listeners = listeners;

        // Posting rather than running here defers the load task to the identifier handler's
        // thread, after construction has finished.
        identifierHandler.post(new WebViewLoadTask(3, this, webView));
    }

    @Override
    public final void onEvent(BandwidthProvider bandwidthProvider) {
        // Hands the provider to the serializer, replacing any earlier one.
        this.serializer.a_5 = bandwidthProvider;
    }

    @Override
    public String buildScript() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (true) {
            String[] eventNames = this.eventNames;
            if (i >= eventNames.length) {
                return sb.toString();
            }
            String eventName = eventNames[i];
            // The time event gets no handler. For adLoadedXML, the XML document is serialized to a
            // string first, because JSON.stringify does not turn a DOM node into its markup.
            if (!eventName.equals("time")) {
                if (eventName.equals("adLoadedXML")) {
                    sb.append("playerInstance.on('");
                    sb.append(eventName);
                    sb.append("', function(params) { ");
                    sb.append(this.callbackName);
                    sb.append(".onEvent(");
                    // The index written is the ordinal, not a count of emitted handlers. With
                    // names [ready, time, play], handlers exist for ready as 0 and play as 2.
                    sb.append(i);
                    sb.append(", function(p){p.xml = new XMLSerializer().serializeToString(p.xml.documentElement); return JSON.stringify(p);}(params)); });");
                } else {
                    sb.append("playerInstance.on('");
                    sb.append(eventName);
                    sb.append("', function(params) { ");
                    sb.append(this.callbackName);
                    sb.append(".onEvent(");
                    sb.append(i);
                    sb.append(", JSON.stringify(params)); });");
                }
            }
            i++;
        }
    }

    public void notifyListeners(T eventType, ParsedEvent parsedEvent) {
        for (EventDispatcher<T> listener : this.listeners) {
            listener.postEvent(eventType, parsedEvent);
        }
    }

    @JavascriptInterface
    public void onEvent(int index, String eventName) {
        EventDispatchTask task = new EventDispatchTask(this, index, eventName);
        this.uiHandler.post(task);
    }
}
