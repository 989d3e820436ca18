// Stands in for the video player SDK's public view com.jwplayer.ui.views.AudiotracksSubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.lifecycle.k_2;

import app.cast.AudioTrackSubmenuViewModel;
import app.cast.BindingObserver;
import app.cast.ContentObserver;
import app.cast.VisibilityObserver;
import app.player.ui.AudioTracksCheckedListener;
import app.player.ui.RadioChoiceGroup;
import app.player.ui.ViewVisibilityObserver;
import controls.ControlsViewRegistry;

public class AudiotracksSubmenuView extends RadioChoiceGroup<audiotrack.AudioTrack> {
    public static int f;
    public app.cast.AudioTrackSubmenuViewModel c;
    public RadioGroup.OnCheckedChangeListener e;

    public AudiotracksSubmenuView(Context context) { super(context, null); }

    /** Binds the submenu to its view model: its visibility, the audio tracks and the chosen one. */
    public void a(AudioTrackSubmenuViewModel viewModel, k_2 owner) {
        c = viewModel;
        e = new AudioTracksCheckedListener(this);
        viewModel.visibleLive.e(owner, new ViewVisibilityObserver(this, 0));
        viewModel.controlsLive.e(owner, new BindingObserver(this, 1));
        viewModel.itemsLive.e(owner, new VisibilityObserver(this, 1));
        viewModel.selectedItemLive.e(owner, new ContentObserver(this, 1));
    }

    @Override public String labelOf(audiotrack.AudioTrack item) { return item.name; }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
