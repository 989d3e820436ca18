/*
 * Feeds the captions submenu from caption and playlist events. onBind turns an incoming track list
 * into itemsLive, selectedItemLive and visibleLive2, and onNavigate moves the selection within the
 * held list. onResult wipes all three. attach registers for CAPTIONS_CHANGED, CAPTIONS_LIST and
 * PLAYLIST_ITEM and starts hidden; detach unregisters and clears the items and selection, and
 * release also drops the buses and the controller.
 */
package app.cast;

import events.AdBreakEvent;
import events.CaptionSelectedEvent;
import events.CaptionsListEvent;

import app.media.caption.CaptionTrack;

import app.events.AdEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.SeekEventDispatcher;

import app.player.bridge.SubtitleTrackController;

import controls.ControlsAutoHider;

import java.util.ArrayList;
import java.util.List;

import listeners.BindListener;
import listeners.NavigateListener;
import listeners.ResultListener;

import player.events.CaptionEvent;
import player.events.PlaylistEvent;

import ui.player.PlayerLayer;

import app.config.PlayerConfig;

/**
 * Presenter for the captions/subtitles submenu.
 * Displays available caption tracks and handles selection.
 */
public final class CaptionsSubmenuPresenter extends ListPresenter<CaptionTrack> implements NavigateListener, BindListener, ResultListener {
    public AdEventDispatcher captionsBus;
    public FileEventDispatcher playlistBus;
    public SubtitleTrackController captionsController;

    public CaptionsSubmenuPresenter(AdEventDispatcher captionsBus, FileEventDispatcher playlistBus, SeekEventDispatcher controls, ControlsAutoHider autoHider, SubtitleTrackController captionsController) {
        super(controls, PlayerLayer.SETTINGS_CAPTIONS_SUBMENU, autoHider);
        this.captionsBus = captionsBus;
        this.playlistBus = playlistBus;
        this.captionsController = captionsController;
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
        this.captionsBus.addListener(CaptionEvent.CAPTIONS_CHANGED, this);
        this.captionsBus.addListener(CaptionEvent.CAPTIONS_LIST, this);
        this.playlistBus.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        // Runs after ListPresenter.attach has put an empty list in itemsLive, so the menu starts
        // hidden with no tracks.
        this.visibleLive2.k(Boolean.FALSE);
    }

    @Override
    public final void detach() {
        super.detach();
        this.playlistBus.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.captionsBus.removeListener(CaptionEvent.CAPTIONS_CHANGED, this);
        this.captionsBus.removeListener(CaptionEvent.CAPTIONS_LIST, this);
        this.itemsLive.k(null);
        this.selectedItemLive.k(null);
    }

    @Override
    public final void release() {
        super.release();
        this.playlistBus = null;
        this.captionsBus = null;
        this.captionsController = null;
    }

    @Override
    public final androidx.lifecycle.q_2 getLifecycle() {
        return visibleLive2;
    }

    @Override
    public final void onResult(AdBreakEvent event) {
        this.itemsLive.k(null);
        this.selectedItemLive.k(null);
        this.visibleLive2.k(Boolean.FALSE);
    }

    @Override
    public final void onBind(CaptionsListEvent event) {
        ArrayList<CaptionTrack> listFiltered = new ArrayList<>();
        // Only tracks of kind "captions" are listed; the selected index counts positions in this filtered
        // list.
        for (CaptionTrack captionTrack : event.captions) {
            if ("captions".equals(captionTrack.kind)) {
                listFiltered.add(captionTrack);
            }
        }
        this.itemsLive.k(listFiltered);
        // The menu is offered only when there is a real choice. With one filtered track or none,
        // visibleLive2 gets false.
        this.visibleLive2.k(listFiltered.size() > 1);
        int selectedItemIndex = event.selectedIndex;
        // An out-of-range index clears the selection rather than failing. Example: tracks of kinds
        // captions, metadata, captions with selectedIndex 1 give a two-item list, and index 1
        // selects the third original track; selectedIndex 2 would clear the selection.
        if (listFiltered.size() <= 0 || selectedItemIndex < 0 || selectedItemIndex >= listFiltered.size()) {
            this.selectedItemLive.k(null);
        } else {
            this.selectedItemLive.k(listFiltered.get(selectedItemIndex));
        }
    }

    @Override
    public final void onNavigate(CaptionSelectedEvent event) {
        int index = event.index;
        androidx.lifecycle.q_2 itemsData = this.itemsLive;
        List list = (List) itemsData.d();
        // Ignores indexes outside the held list. It does nothing before a list has been bound or
        // after detach has cleared it.
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        this.selectedItemLive.k((CaptionTrack) ((List) itemsData.d()).get(index));
    }
}
