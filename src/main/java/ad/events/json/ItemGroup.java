/*
 * Takes seventeen items in a fixed order and appends all of them to the caller's list. Only the
 * GatedItem instances go into its own gatedItems field, in the same order. The ErrorStore,
 * EventLogger and MediaLoader arguments are also kept in typed fields.
 */
package ad.events.json;

import items.EventLogger;
import items.ErrorStore;
import items.GatedItem;
import items.Item;
import items.ListItem;
import items.MediaLoader;

import java.util.ArrayList;
import java.util.Iterator;

// Adds every item to the given list and keeps the gated ones apart
public final class ItemGroup {
    /**
     * Holds only the GatedItem subset. It is a new list built in the constructor, not the list
     * passed in, even though the parameter has the same name.
     */
    public final ArrayList gatedItems;
    public final EventLogger secondaryItems;
    public final ErrorStore primaryItems;
    public final MediaLoader tertiaryItems;

    /**
     * The gatedItems parameter is changed: all seventeen items, nulls included, are appended after
     * whatever it already holds. The ListItem argument is treated like the rest, and whether it
     * counts as gated depends only on the instanceof test.
     */
    public ItemGroup(Item first, Item outputProtection, ErrorStore firstSetupError, Item networkError, Item playerError,
                     Item adGroup, Item segmentedErrorEnvelope, EventLogger hlsError, MediaLoader cast, ListItem qualityLevelsGroup,
                     Item subEvent, Item loadedEvent, Item visibilityEvent, Item selectTrackGroup, Item closeBrowser,
                     Item segmentError, Item complete, ArrayList gatedItems) {
        ArrayList allItems = new ArrayList();
        // These three arguments are also added to allItems below, so they go through the same
        // append-and-filter loop.
        this.primaryItems = firstSetupError;
        this.secondaryItems = hlsError;
        this.tertiaryItems = cast;
        ArrayList gatedItems2 = new ArrayList();
        allItems.add(first);
        allItems.add(outputProtection);
        allItems.add(firstSetupError);
        allItems.add(networkError);
        allItems.add(playerError);
        allItems.add(adGroup);
        allItems.add(segmentedErrorEnvelope);
        allItems.add(hlsError);
        allItems.add(cast);
        allItems.add(qualityLevelsGroup);
        allItems.add(subEvent);
        allItems.add(loadedEvent);
        allItems.add(visibilityEvent);
        allItems.add(selectTrackGroup);
        allItems.add(closeBrowser);
        allItems.add(segmentError);
        allItems.add(complete);
        Iterator it = allItems.iterator();
        while (it.hasNext()) {
            Item entry = (Item) it.next();
            // Appends follow the order of the add calls above, so the caller's list receives items
            // in parameter order.
            gatedItems.add(entry);
            // A null entry fails instanceof and is skipped here, but it was still appended to the
            // caller's list.
            if (entry instanceof GatedItem) {
                gatedItems2.add(entry);
            }
        }
        this.gatedItems = gatedItems2;
    }
}
