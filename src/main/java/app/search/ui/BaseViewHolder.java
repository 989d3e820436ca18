/*
 * Common base for the search result row holders: keeps the activity and context each subclass
 * needs and declares bind, which the adapter calls with the row's Emplacement.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.modele.emplacements.Emplacement;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public final Activity activity;
    public final Context context;

    public abstract void bind(Emplacement emplacement);

    public BaseViewHolder(Context context, View view, Activity activity) {
        super(view);
        this.activity = activity;
        this.context = context;
    }
}
