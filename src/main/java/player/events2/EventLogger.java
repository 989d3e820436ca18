/*
 * Binds the base event bridge to the MetadataEvent enum under the callback name
 * MetadataEventHandler, adding no behaviour of its own.
 */
package player.events2;

import android.os.Handler;

import ad.events.json.MetadataCommandFactory;

import app.events.EventDispatcher;

import app.player.web.SafeWebView;

import player.events.MetadataEvent;

public final class EventLogger extends Item<MetadataEvent> {
    public EventLogger(Handler uiHandler, Handler identifierHandler, SafeWebView webView, MetadataCommandFactory commandFactory, EventDispatcher[] listeners) {
        super(uiHandler, identifierHandler, webView, "MetadataEventHandler", MetadataEvent.class, commandFactory, listeners);
    }
}
