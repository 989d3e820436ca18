/*
 * Event bridge for the lifecycle events of a player plugin group, fixed here to related. Its
 * script waits for the group's ready event and fetches the plugin into a JavaScript variable. Only
 * if the plugin exists does it register a handler on the plugin for each event name, reporting the
 * ordinal and JSON payload through RelatedEventHandler.onEvent.
 */
package player.events2;

import android.os.Handler;

import ad.events.json.QueueCommandFactory;

import app.events.EventDispatcher;

import app.player.web.SafeWebView;

import player.events.LifecycleEvent;
import player.events.PlayerEvent;

import strings.AdPositions;

public final class ListItem<T extends Enum<T> & PlayerEvent> extends Item<T> {
    public final String eventGroup;

    public ListItem(Handler uiHandler, Handler identifierHandler, SafeWebView webView, QueueCommandFactory commandFactory, EventDispatcher[] listeners) {
        super(uiHandler, identifierHandler, webView, "RelatedEventHandler", LifecycleEvent.class, commandFactory, listeners);
        eventGroup = "related";
    }

    @Override
    public final String buildScript() {
        StringBuilder sb = new StringBuilder();
        String varName = AdPositions.concat(sb, this.eventGroup, "Plugin");
        StringBuilder sb2 = new StringBuilder("playerInstance.on(");
        // A group other than related would wait on the plain ready event. Because the constructor
        // sets related, relatedReady is the event used.
        sb2.append(this.eventGroup.equals("related") ? "'relatedReady'" : "'ready'").append(", function(params) { ").append(varName).append(" = playerInstance.getPlugin('").append(this.eventGroup).append("'); if(")
                .append(varName).append(") { ");

        int i = 0;
        while (true) {
            String[] events = this.eventNames;
            if (i >= events.length) {
                // Closes the if block and the ready handler opened above.
                sb2.append("} });");
                return sb2.toString();
            }
            // Unlike the base class, this skips no event name, including time.
            String eventName = events[i];
            sb2.append(varName);
            sb2.append(".on('");
            sb2.append(eventName);
            sb2.append("', function(params) { ");
            sb2.append(this.callbackName);
            sb2.append(".onEvent(");
            sb2.append(i);
            sb2.append(", JSON.stringify(params)); });");
            i++;
        }
    }
}
