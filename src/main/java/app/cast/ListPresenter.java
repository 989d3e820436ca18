/*
 * Shared base for list submenus. It holds the items, the selected item and a visibility flag in
 * three observable fields, and getPlayerState reports the PlayerLayer fixed at construction.
 * attach fills itemsLive with an empty list, and subclasses add their own registrations after it.
 */
package app.cast;

import java.util.ArrayList;
import java.util.List;

import app.events.SeekEventDispatcher;

import controls.ControlsAutoHider;
import controls.ControlsHost;

import ui.player.PlayerLayer;

import app.config.PlayerConfig;

/**
 * Base presenter for list-based submenus (captions, quality).
 * Holds the items, the selected item and the menu's visibility.
 */
public abstract class ListPresenter<T> extends CastBasePresenter implements ControlsHost {
    public final PlayerLayer submenuType;

    public final androidx.lifecycle.q_2<T> selectedItemLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<Boolean> visibleLive2 = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<List<T>> itemsLive = new androidx.lifecycle.q_2<>();

    public ListPresenter(SeekEventDispatcher controls, PlayerLayer submenuType, ControlsAutoHider autoHider) {
        super(controls, autoHider);
        this.submenuType = submenuType;
    }

    @Override
    public void attach(PlayerConfig config) {
        super.attach(config);
        // Gives subscribers an empty list rather than nothing; the subclasses' detach methods put
        // null back.
        this.itemsLive.k(new ArrayList<>());
    }

    @Override
    public final PlayerLayer getPlayerState() {
        return submenuType;
    }
}
