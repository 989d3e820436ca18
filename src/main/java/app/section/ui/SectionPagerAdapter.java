/*
 * Pager adapter that makes one SectionFragment per section, taken from AppHelpers.reorderSections
 * over SessionManager2.instance.
 */
package app.section.ui;

import app.session.SessionManager2;
import app.util.AppHelpers;

import com.quatera.appmobile.modele.sections.Section;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.n0_2;

import java.util.ArrayList;

public final class SectionPagerAdapter extends n0_2 {

    /**
     * Loaded at construction and reloaded in g(), so the count from c() always follows the current
     * list.
     */
    public ArrayList<Section> sections = AppHelpers.reorderSections(false, SessionManager2.instance);

    public SectionPagerAdapter(g0_2 fragmentManager) {
        super(fragmentManager);
    }

    // Une page par section, qui reçoit sa section en argument
    @Override
    public Fragment m(int position) {
        SectionFragment fragment = new SectionFragment();
        Bundle arguments = new Bundle();
        // SectionFragment reads the section back under this same key in D.
        arguments.putSerializable("ARGUMENT_SECTION", sections.get(position));
        fragment.X(arguments);
        return fragment;
    }

    @Override
    public int c() {
        return sections.size();
    }

    // -2: no page keeps its position, so every page is rebuilt on refresh
    @Override
    public int d() {
        return -2;
    }

    @Override
    public void g() {
        // Reloads before super.g() so the base refresh already sees the new list and count.
        sections = AppHelpers.reorderSections(false, SessionManager2.instance);
        super.g();
    }
}
