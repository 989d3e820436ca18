/*
 * A RecyclerView adapter that lists chapter cues, each row showing a thumbnail, the cue text and
 * its start time. Thumbnails are looked up from the view model's configHolder by the start second.
 * Times are formatted by ExoPlayer's Util using the shared StringBuilder and Formatter. Each row
 * carries its Cue2 as the view tag and a ScreenClickListener built from this adapter.
 */
package ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.FullscreenViewModel;
import app.chapters.Cue2;

import app.player.ui.ScreenClickListener;

import com.google.android.exoplayer2.util.Util;
import com.quatera.appmobile.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Chapters adapter.
 */
public final class ChaptersAdapter extends RecyclerView.Adapter {

	public final StringBuilder builder;
	public final FullscreenViewModel viewModel;
	public final Formatter formatter;
	/**
	 * A null list counts as zero rows.
	 */
	public List<Cue2> chapters;

	public ChaptersAdapter(FullscreenViewModel viewModel,
						   Formatter formatter,
						   StringBuilder builder) {
		this.formatter = formatter;
		this.builder = builder;
		this.chapters = new ArrayList<>();
		this.viewModel = viewModel;
	}

	@Override
	public int getItemCount() {
		return chapters == null ? 0 : chapters.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final ChapterViewHolder h = (ChapterViewHolder) holder;
		final Cue2 chapter = chapters.get(position);
		h.itemView.setTag(chapter);
		h.itemView.setOnClickListener(new ScreenClickListener(this, 1));
		final Bitmap image = viewModel.configHolder.getBitmapAt(chapter.start);
		if (image != null) {
			h.image.setVisibility(View.VISIBLE);
			h.image.setImageBitmap(image);
		} else {
			// GONE rather than INVISIBLE, so a row without a thumbnail reserves no space for it.
			// Both branches set visibility because holders are reused and may still hold the
			// previous state.
			h.image.setVisibility(View.GONE);
		}
		h.title.setText(chapter.text);
		// chapter.start is in seconds, so it is converted to milliseconds first. For example,
		// start 75 becomes 75000 ms and shows as 1:15.
		h.timestamp.setText(Util.getStringForTime(builder,
				formatter,
				TimeUnit.SECONDS.toMillis(chapter.start)));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.components_chapters_item, parent, false);
		return new ChapterViewHolder(v);
	}

	public final class ChapterViewHolder extends RecyclerView.ViewHolder {
		public final TextView title;
		public final TextView timestamp;
		public final ImageView image;

		public ChapterViewHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.chapter_title);
			timestamp = itemView.findViewById(R.id.chapter_timestamp);
			image = itemView.findViewById(R.id.chapter_img);
		}
	}
}
