/*
 * Opens the full photo gallery from a tapped pager page, sending the adapter's whole image list
 * and a starting index. The index is the pager position modulo the image count, so page 2003 with
 * 4 images starts at photo 3.
 */
package app.ui.cards;

import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteGaleriePhotos;

public final class ImageClickListener implements View.OnClickListener {
    public final GalerieCardHolder.ImagePagerAdapter adapter;
    public final int position;

    public ImageClickListener(GalerieCardHolder.ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        GalerieCardHolder.ImagePagerAdapter adapter = this.adapter;
        Intent intent = new Intent(adapter.context, ActiviteGaleriePhotos.class);
        intent.putExtra("CLE_EXTRA_LISTE_PHOTOS", adapter.images);
        intent.putExtra("CLE_INDEX_INITIAL", this.position % this.adapter.images.size());
        adapter.context.startActivity(intent);
    }
}
