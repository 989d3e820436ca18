/*
 * Comparator whose mode, fixed at construction, picks the ordering: 0 compares Format objects
 * through BaseTrackSelection.a, and any other value orders items via Section.compareByOrdre.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.quatera.appmobile.modele.sections.Section;

import java.util.Comparator;

public final class a_2 implements Comparator {
    public final int a;

    public a_2(int switchVariable) {
        this.a = switchVariable;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (a) {
            case 0:
                return BaseTrackSelection.a((Format) o1, (Format) o2);
            default:
                return Section.compareByOrdre(o1, o2);
        }
    }
}
