// Stand-in for Play Billing's internal immutable list (a copy of Guava's ImmutableList).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class c4_2<E> extends AbstractList<E> {
    /** The empty list's iterator. */
    public static final a4_2 b = new a4_2();

    private final List<E> elements;

    c4_2(List<E> elements) {
        this.elements = elements;
    }

    /** An immutable copy of the list. */
    public static <E> c4_2<E> o(List<E> list) {
        return new c4_2<>(new ArrayList<>(list));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
