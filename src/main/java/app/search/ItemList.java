/*
 * Wraps a list of strings in a single final public field.
 */
package app.search;

import java.util.List;

public final class ItemList {

    public final List<String> items;

    public ItemList(List items) {
        this.items = items;
    }
}
