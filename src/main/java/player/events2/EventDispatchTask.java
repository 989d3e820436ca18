/*
 * Runnable posted to the UI handler for one callback from the web player. It looks up the event
 * enum constant and name by the callback's index, parses the JSON payload with the owner's
 * serializer, and hands the result to the owner's notifyListeners.
 */
package player.events2;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ParsedEvent;

public final class EventDispatchTask implements Runnable {
    public final Item owner;
    public final int index;
    public final String json;

    public EventDispatchTask(Item owner, int index, String json) {
        this.owner = owner;
        this.index = index;
        this.json = json;
    }

    @Override
    public final void run() {
        String json2 = this.json;
        Item owner2 = this.owner;
        Enum eventType = owner2.eventTypes[this.index];
        String eventName = owner2.eventNames[this.index];
        Item.IGNORED_EVENTS.contains(eventName);
        try {
            JSONObject obj = new JSONObject(json2);
            ParsedEvent parsedEvent = owner2.serializer.a(eventType, obj);
            owner2.notifyListeners(eventType, parsedEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
