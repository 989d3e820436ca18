/*
 * Handles a click in one of two ways, chosen by `kind`. Kind 0 opens the app's store page from
 * settings and tracks a rating event. Any other value opens the photo gallery at the tapped photo.
 * The types of `target` and `payload` change with `kind`, so callers must pass matching objects.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AnalyticsEvent;
import app.favoris.PhotoGridAdapter;
import com.quatera.appmobile.activites.ActiviteGaleriePhotos;
import com.quatera.appmobile.activites.ActiviteReglages;

/**
 * Gestionnaire pour l'évaluation de l'application et l'ouverture de la
 * galerie de photos.
 */
public final class ReglagesClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public final Object payload;

    public ReglagesClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ActiviteReglages reglages = (ActiviteReglages) target;
                AnalyticsEvent evenement = (AnalyticsEvent) payload;
                // The store address ends with this activity's package name, so the page matches
                // the installed application id.
                reglages.startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id="
                + reglages.getPackageName())
                ));
                evenement.action = "evaluer le devoir mobile";
                reglages.tracker.sendEvent(evenement);
                break;
            }
            default: {
                PhotoGridAdapter adapter = (PhotoGridAdapter) target;
                PhotoGridAdapter.PhotoViewHolder holder = (PhotoGridAdapter.PhotoViewHolder) payload;
                Intent intent = new Intent(adapter.context, ActiviteGaleriePhotos.class);
                // The adapter's whole article list is sent, not only the tapped item.
                intent.putExtra("CLE_EXTRA_LISTE_PHOTOS", adapter.articles);
                // The holder's adapter position becomes the start index, e.g. the third tile gives
                // 2. RecyclerView returns `NO_POSITION` (-1) when the holder is not bound.
                intent.putExtra("CLE_INDEX_INITIAL", holder.getBindingAdapterPosition());
                adapter.context.startActivity(intent);
            }
        }
    }
}
