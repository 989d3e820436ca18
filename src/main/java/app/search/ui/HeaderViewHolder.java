/*
 * Holds the title view of a section header row in the search results; the adapter sets its text
 * from the class of the item at the bound position.
 */
package app.search.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);

        RelativeLayout container = view.findViewById(R.id.conteneurEntete);
        titleView = view.findViewById(R.id.titre);
    }
}
