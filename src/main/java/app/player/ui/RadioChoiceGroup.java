/*
 * A radio group whose buttons are rebuilt from a list of items. It keeps two maps between each
 * button's view ID and its item, so a checked ID can be turned back into an item and an item into
 * its button. Subclasses supply the label for each item.
 */
package app.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quatera.appmobile.R;

import controls.OverlayComponent;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class RadioChoiceGroup<T> extends RadioGroup implements OverlayComponent {
    public HashMap idToItem;
    public HashMap itemToId;

    public RadioChoiceGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initMaps();
    }

    public abstract String labelOf(T item);

    public final void populate(Object selected, List list) {
        removeAllViews();
        this.idToItem.clear();
        this.itemToId.clear();
        // The change listener is detached before buttons are added and checked, so setting the
        // initial check fires no old listener. Callers must attach a listener again after
        // populate.
        setOnCheckedChangeListener(null);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            // Items must be non-null because equals is called on each one. Every item equal to
            // selected starts checked.
            boolean equals = item.equals(selected);
            String label = labelOf((T) item);
            if (label == null) {
                // A null label is replaced by a random UUID string, which becomes both the button
                // text and the hash source.
                label = UUID.randomUUID().toString();
            }
            // The ID mixes position and label: with i = 2 and a label hash of 100, the ID is
            // abs(22 + 100) = 122.
            int abs = Math.abs((i * 11) + label.hashCode());
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.components_menu_radio_button, this, false);
            radioButton.setText(label);
            radioButton.setId(abs);
            radioButton.setChecked(equals);
            this.idToItem.put(Integer.valueOf(abs), item);
            // When the list holds duplicate items, itemToId keeps the last button's ID.
            this.itemToId.put(item, Integer.valueOf(abs));
            addView(radioButton);
        }
    }

    public void initMaps() {
        this.idToItem = new HashMap();
        this.itemToId = new HashMap();
    }

    public final void clearItems() {
        removeAllViews();
        this.idToItem.clear();
        this.itemToId.clear();
        setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) null);
    }

    @Override // android.view.View, android.view.ViewGroup
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == 0 && getChildCount() > 0) {
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. It is sent from the first button when the
            // group is made VISIBLE (0).
            getChildAt(0).sendAccessibilityEvent(8);
        }
    }
}
