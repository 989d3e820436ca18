// Stand-in for Firebase Crashlytics' immutable list: a read-only view of the list it is given.
package model;

import java.util.AbstractList;
import java.util.List;

public final class ReadOnlyList extends AbstractList<Object> {
    private final List<?> items;

    public ReadOnlyList(List<?> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
