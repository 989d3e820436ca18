// Stands in for the video player SDK's public view com.jwplayer.ui.views.PlaylistView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.NextUpPresenter;

import android.content.Context;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import playlist.PlaylistAdapter;

public class PlaylistView extends FrameLayout {
    public static int i0;
    public NextUpPresenter M;
    public View O;
    // The list, its scroll listener, its adapter and the fullscreen list's adapter.
    public RecyclerView P;
    public RecyclerView.OnScrollListener R;
    public final PlaylistAdapter T = new PlaylistAdapter();
    public final PlaylistAdapter U = new PlaylistAdapter();
    public View V;
    public PlaylistFullscreenNextUpView a0;
    public TextView b0;
    public androidx.lifecycle.k_2 c0;
    public boolean d0;
    public View e0;
    public String g0;
    public String h0;

    public PlaylistView(Context context) {
        super(context);
        P = new RecyclerView(context, null);
        V = P;
    }

    /** Scrolls the list to the selected item (drawing is a device here). */
    public void q() {
    }
}
