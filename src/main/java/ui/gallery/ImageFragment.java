/*
 * Shows one gallery image. D pulls the ImageArticle out of the argument bundle. E inflates the
 * photo layout, loads the article's url into the PhotoView through Glide, and installs a tap
 * listener on a FrameLayout looked up through j().
 */
package ui.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h4.g;

import article.view.ContextDrawableRequestListener;
import article.view.PhotoViewTarget;

import listeners.QualityCheckedListener;

import z3.j_2;
import z3.o_2;

public class ImageFragment extends HiltFragment {
    public static final int DEFAULT_INDEX;
    public ImageArticle article;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        // The bundle must carry ARGUMENT_IMAGE, as GalleryPagerAdapter sets it, because E reads
        // article.url without a check.
        this.article = (ImageArticle) this.g_2.getSerializable("ARGUMENT_IMAGE");
    }

    @Override
    public final View E(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(com.quatera.appmobile.R.layout.fragment_galerie_photo, viewGroup, false);
        PhotoView photoView = (PhotoView) inflate.findViewById(com.quatera.appmobile.R.id.imageGalerie);
        // m() returns the HiltFragment wrapper, which the listener constructor cast below relies
        // on.
        Context context = m();
        String imageUrl = this.article.url;
        RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl).apply(new g().o(j_2.a, new o_2(), true))
                .listener(new ContextDrawableRequestListener((ViewComponentManager.FragmentContextWrapper) context));
        request.into(new PhotoViewTarget(photoView));
        // The FrameLayout is found through j(), not in the inflated view, so it must already exist
        // there when this runs.
        QualityCheckedListener qualityCheckedListener = new QualityCheckedListener((FrameLayout) j().findViewById(com.quatera.appmobile.R.id.renseignementsGalerie));
        photoView.setOnPhotoTapListener(qualityCheckedListener);
        return inflate;
    }
}
