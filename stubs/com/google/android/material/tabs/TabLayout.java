// Stand-in for Material's com.google.android.material.tabs.TabLayout: a row of tab views, one
// selected, telling its listeners when the selection changes.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Material's TabLayout scrolls horizontally; this stub is a plain LinearLayout that gives each tab
 * an equal share of the width.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Material passes the affected Tab to onTabUnselected and onTabReselected, but this stub's
     * interface passes nothing.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected();

        void onTabReselected();
    }

    public static class Tab {
        public int position = -1;
        TabLayout parent;
        final View view;

        Tab(View view) {
            this.view = view;
        }

        /**
         * On a tab that was never added, this throws NullPointerException, where Material throws
         * IllegalArgumentException.
         */
        public void select() {
            parent.selectTab(this);
        }
    }

    public Tab newTab() {
        return new Tab(new View(getContext()));
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.parent = this;
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) selectTab(tab);
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selected = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    void selectTab(Tab tab) {
        Tab previous = selected;
        if (previous != null) previous.view.setSelected(false);
        selected = tab;
        tab.view.setSelected(true);
        for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
            if (previous == tab) {
                l.onTabReselected();
            } else {
                if (previous != null) l.onTabUnselected();
                l.onTabSelected(tab);
            }
        }
    }
}
