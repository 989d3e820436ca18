/*
 * Binds one article search result into a row: title, optional intro, formatted date, section name
 * with a section-coloured border, and the first image. Each optional part is hidden with GONE when
 * its text or image list is empty and made visible otherwise, which matters because RecyclerView
 * reuses holders across rows. The click listener is rebuilt on every bind so it refers to the
 * article currently shown. The adapter fills the articles list just before each bind.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.PianoTracker;
import images.ImageLoader;
import app.ui.handlers.SettingsSearchClickListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import java.util.ArrayList;

public final class ArticleViewHolder extends BaseViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout container;
    public final TextView sectionView;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView introView;
    public final TextView dateView;
    public final PianoTracker listener;

    /**
     * Liste d'articles.
     */
    public ArrayList<Emplacement> articles;

    public ArticleViewHolder(Activity activity, Context context, View view, PianoTracker pianoTracker) {
        super(context, view, activity);

        container = view.findViewById(R.id.conteneurArticle);
        sectionView = view.findViewById(R.id.section);
        titleView = view.findViewById(R.id.titre);
        imageView = view.findViewById(R.id.image);
        introView = view.findViewById(R.id.amorce);
        dateView = view.findViewById(R.id.date);

        listener = pianoTracker;
    }

    @Override
    public void bind(Emplacement emplacement) {
        // A null slot binds nothing, so the reused views keep whatever the previous row showed.
        if (emplacement != null) {
            // The adapter routes every item that is neither Personne nor Sujet to this holder, so
            // such items must be Article instances for this cast to succeed.
            Article article = (Article) emplacement;

            container.setOnClickListener(new SettingsSearchClickListener(1, this, article));

            titleView.setText(article.titre);
            // Visibility is set in both branches so a reused row never keeps a view hidden or
            // shown from its previous article.
            if (article.amorce.isEmpty()) {
                introView.setVisibility(View.GONE);
            } else {
                introView.setText(article.amorce);
                introView.setVisibility(View.VISIBLE);
            }
            String dateFormatted = article.obtenirDateFormatee();
            if (dateFormatted.isEmpty()) {
                dateView.setVisibility(View.GONE);
            } else {
                dateView.setText(dateFormatted);
                dateView.setVisibility(View.VISIBLE);
            }

            if (article.section.nom.isEmpty()) {
                sectionView.setVisibility(View.GONE);
            } else {
                sectionView.setText(article.section.nom);
                sectionView.setVisibility(View.VISIBLE);

                // The container background must be a LayerDrawable containing a layer with id
                // bordure; that layer is tinted with the section's dark colour using PorterDuff
                // ADD, then the drawable is set back on the container.
                LayerDrawable background = (LayerDrawable) container.getBackground();
                Drawable bordure = background.findDrawableByLayerId(R.id.bordure);
                bordure.setColorFilter(
                        article.section.couleurFoncee,
                        PorterDuff.Mode.ADD
                );
                container.setBackground(background);
            }

            // Only the first image is displayed; an empty image list hides the image view.
            if (!article.images.isEmpty()) {
                String cheminImage = article.images.get(0).url;
                ImageLoader.loadImage(context, imageView, cheminImage);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
