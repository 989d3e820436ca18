/*
 * A RecyclerView adapter that shows playlist items as three row kinds: poster tiles (type 0), a
 * "more videos" tile (type 1) and a next-up card (type 2). getItemCount and getItemViewType derive
 * the rows from items, hasHeader, hasFooter, hasMore and showsPlayer. onBindViewHolder maps each
 * row position to an item index. When both a header and a footer are set, that index is shifted by
 * one. setItems swaps the list, resets focus and redraws everything. Clicks go to the
 * NextUpPresenter through the listener classes, and the next-up card observes the presenter's
 * LiveData.
 */
package ui;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.ContentObserver;
import app.cast.NextUpPresenter;

import images.ImageLoader;

import app.player.ui.ControlClickHandler;
import app.player.ui.NextUpCardView;
import app.player.ui.PlaylistMoreVideosView;
import app.player.ui.PlaylistPosterView;
import app.player.ui.PlaylistSetupRunnable;

import app.playlist.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

public final class ActionHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final ImageLoader listener;
	public final NextUpPresenter playerState;
	public final LifecycleOwner lifecycleOwner;
	public final Runnable onAction;
	public final ImageView imageView;
	/**
	 * The index of the focused item. setItems sets it to -1 with a header and to 0 without one,
	 * and nextPosition steps forward from it.
	 */
	public int focusIndex;
	public boolean hasHeader;
	public boolean hasFooter;
	public boolean viewCreated = false;
	public boolean showsPlayer = false;
	public boolean hasMore = false;
	public List<PlaylistItem> items = new ArrayList<>();

	public ActionHolder(
			NextUpPresenter playerState,
			ImageLoader listener,
			LifecycleOwner lifecycleOwner,
			PlaylistSetupRunnable onAction,
			ImageView imageView
	) {
		this.listener = listener;
		this.playerState = playerState;
		this.lifecycleOwner = lifecycleOwner;
		this.onAction = onAction;
		this.imageView = imageView;
	}

	public final int nextPosition() {
		// Wraps around to 0 after the last item. For example, with 3 items and focusIndex 2 it
		// returns 0, and focusIndex -1 also gives 0.
		return items.size() - 1 == focusIndex ? 0 : focusIndex + 1;
	}

	@Override
	public final int getItemCount() {
		List<PlaylistItem> items = this.items;
		// A null list yields no rows, and so does a list with fewer than two items unless there is
		// a header.
		if (items != null && (items.size() > 1 || hasHeader)) {
			int count = hasMore && !hasHeader ? this.items.size() + 1 : this.items.size();
			// With 5 items and hasMore but no header there are 6 rows; with both a header and a footer there is
			// one fewer, because the first item is skipped.
			return hasHeader && hasFooter ? count - 1 : count;
		} else {
			return 0;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The next-up card appears only on the row after the focus, in header mode with a player
		// shown, and only when there is neither a "more" tile nor a footer.
		if (hasHeader && position == nextPosition() && !hasMore && !hasFooter && showsPlayer) {
			return 2;
		}
		// The "more" tile sits one past the last item, so it needs hasMore without a header. For
		// example, with 5 items, row 5 is type 1 and rows 0 to 4 are posters.
		return position == items.size() && hasMore && !hasHeader ? 1 : 0;
	}

	public final void setItems(List<PlaylistItem> items, boolean hasHeader) {
		this.items = items != null ? items : new ArrayList<>();
		this.hasHeader = hasHeader;
		// With a header, focus -1 makes nextPosition return 0, so row 0 counts as the loaded item
		// in onBindViewHolder.
		this.focusIndex = hasHeader ? -1 : 0;
		// The loader must be the default one; the preview image is cleared on the image view.
		((ImageLoader) listener).getClass();
		imageView.post(new z0_2(4, null, imageView));
		notifyDataSetChanged();
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		// Set to 1 only when both a header and a footer are present. In that case row p shows
		// items[p+1], which matches getItemCount dropping one row.
		int idx = !hasFooter || !hasHeader ? 0 : 1;
		PlaylistItem item = viewType == 1
				? null // More videos tile is set up imperatively below.
				: items.get(idx == 0 ? position : position + 1);
		boolean isLoadedItem = position == nextPosition();
		String tag;
		// In header mode, the row after the focus also puts an image on the shared image view.
		// With a footer, that image comes from items[position], one before the bound item.
		if (isLoadedItem && hasHeader) {
			tag = !hasFooter ? item.image : items.get(position).image;
			((ImageLoader) listener).getClass();
			imageView.post(new z0_2(4, tag, imageView));
		}

		switch (viewType) {
			case 0: {
				final PlaylistPosterView itemView = (PlaylistPosterView) holder.itemView;
				String title = item.title;
				itemView.titleText.setText(title != null ? Html.fromHtml(title).toString() : "");
				((ImageLoader) listener).getClass();
				tag = item.image;
				itemView.posterImage.post(new z0_2(4, tag, itemView.posterImage));
				Integer duration = item.duration;
				// A missing duration falls back to PlaylistItem.DEFAULT_DURATION, and then to 0 if
				// that is null too.
				if (duration == null) {
					duration = PlaylistItem.DEFAULT_DURATION;
				}
				itemView.setDuration(duration != null ? duration : 0);
				itemView.setOnClickListener(new OffsetClickListener(this, position));
				// The just-watched mark appears only without a header, on the row whose position
				// equals the presenter's current index.
				boolean justWatched = !hasHeader && playerState.currentIndexLive.getValue().intValue() == position;
				itemView.setJustWatchedVisibility(justWatched);
				break;
			}
			case 1: {
				final PlaylistMoreVideosView itemView = (PlaylistMoreVideosView) holder.itemView;
				itemView.setOnClickListener(new ControlClickHandler(this, 3));
				break;
			}
			case 2: {
				final NextUpCardView itemView = (NextUpCardView) holder.itemView;
				String title = item.title;
				itemView.setTitle(title != null ? Html.fromHtml(title).toString() : "");
				// Removing this owner's observers before adding new ones leaves one observer per
				// LiveData when the card is bound again.
				playerState.countdownActiveLive.removeObservers(lifecycleOwner);
				playerState.countdownActiveLive.observe(lifecycleOwner, new ToggleObserver(this, itemView));
				playerState.titleLive.removeObservers(lifecycleOwner);
				playerState.titleLive.observe(lifecycleOwner, new ContentObserver(itemView, 4));
				itemView.setOnClickListener(new ItemClickListener(this, position));
				break;
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewGroup itemView;
		switch (viewType) {
			case 0:
				itemView = new PlaylistPosterView(parent.getContext());
				break;
			case 1:
				itemView = new PlaylistMoreVideosView(parent.getContext());
				break;
			case 2:
				itemView = new NextUpCardView(parent.getContext(), null);
				break;
			// Unknown view types fall back to the more-videos view.
			default:
				itemView = new PlaylistMoreVideosView(parent.getContext());
				break;
		}
		this.viewCreated = true;
		return new ItemViewHolder(itemView);
	}

	public final class ItemViewHolder extends RecyclerView.ViewHolder {

		public ItemViewHolder(ViewGroup itemView) {
			super(itemView);
		}
	}
}
