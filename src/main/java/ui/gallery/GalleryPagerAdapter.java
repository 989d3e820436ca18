/*
 * Feeds a fragment pager from a list of ImageArticle objects. Each position gets a fresh
 * ImageFragment whose argument bundle carries that page's article.
 */
package ui.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.k0_2;

import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;

import java.util.ArrayList;

public final class GalleryPagerAdapter extends k0_2 {
    public final ArrayList images;

    public GalleryPagerAdapter(g0_2 supportFragmentManager, ArrayList images) {
        super(supportFragmentManager);
        this.images = images;
    }

    @Override
    public final int c() {
        return this.images.size();
    }

    @Override
    public final Fragment m(int i) {
        // Entries must be ImageArticle, or this cast throws when the page is built.
        ImageArticle article = (ImageArticle) this.images.get(i);
        Fragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        // The key must match what ImageFragment reads back in D.
        bundle.putSerializable("ARGUMENT_IMAGE", article);
        fragment.X(bundle);
        return fragment;
    }
}
