/*
 * Shows one poster tile per playlist item in a RecyclerView. setItems replaces the list and the
 * visibility flag, then triggers a full rebind. Each bind copies the item's title and duration
 * into its tile.
 */
package playlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.playlist.PlaylistItem;
import app.player.ui.PlaylistPosterView;

/**
 * Lists the playlist's items as poster tiles; the selected item is marked as just watched.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PosterHolder> {
    /**
     * Starts as an empty list, so counting and binding work before setItems is first called.
     */
    public List<PlaylistItem> items = new ArrayList<>();
    public boolean fullscreen;
    public boolean showItems;
    public boolean carouselVisible;
    public boolean isHorizontal = true;
    public boolean refreshOnShow;
    public boolean selectionFixed;
    public boolean hasNextItems;
    public int selectedIndex;

    public static final class PosterHolder extends RecyclerView.ViewHolder {
        public final PlaylistPosterView poster;

        public PosterHolder(PlaylistPosterView poster) {
            super(poster);
            this.poster = poster;
        }
    }

    /** A null list shows no items. */
    public void setItems(List<PlaylistItem> items, boolean showItems) {
        // A null list becomes a new empty list, so setItems never leaves items null. A non-null
        // list is kept as given.
        this.items = items != null ? items : new ArrayList<>();
        this.showItems = showItems;
        notifyDataSetChanged();
    }

    public int currentPosition() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        // When showItems is false the count is 0, so five held items still show no tiles.
        return showItems ? items.size() : 0;
    }

    @Override
    public PosterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PosterHolder(new PlaylistPosterView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(PosterHolder holder, int position) {
        PlaylistItem item = items.get(position);
        holder.poster.titleText.setText(item.title);
        // The just-watched mark appears only on the tile whose position equals selectedIndex, as
        // read when that tile is bound.
        holder.poster.setJustWatchedVisibility(position == selectedIndex);
        holder.poster.setDuration(item.duration);
    }
}
