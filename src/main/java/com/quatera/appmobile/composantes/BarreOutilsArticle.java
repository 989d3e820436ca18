/*
 * Top toolbar for an article or cartoon screen, with share, favorite and back buttons and a title.
 * applyTheme colors the bar, then picks black-tinted icons and black text or untinted icons and
 * white text, depending on whether AppUtils.isWhite accepts the theme color. updateTitle picks the
 * title from the parent section or from the item's own section. setSujet replaces the title with a
 * subject and hides the share and favorite buttons.
 */
package com.quatera.appmobile.composantes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleBriefing;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionZone;

import article.view.AppUtils;

public class BarreOutilsArticle extends LinearLayout
{
    //composantes graphiques
    public final BoutonPartage shareButton;
    public final BoutonFavoris favoriteButton;
    public final ImageButton backButton;
    public final TextView titleView;

    //constructeur
    public BarreOutilsArticle(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        // inflate attaches the layout to this view and returns it, so children are looked up
        // inside this toolbar.
        final View view = inflate(context, R.layout.barre_outils_article, this);
        shareButton = view.findViewById(R.id.boutonPartager);
        favoriteButton = view.findViewById(R.id.boutonFavoris);
        backButton = view.findViewById(R.id.boutonRetour);
        titleView = view.findViewById(R.id.titreBarreOutils);
    }

    public void applyTheme(final int themeColor)
    {
        //application du thème obtenu
        findViewById(R.id.composantBarreOutilsArticle).setBackgroundColor(themeColor);

        //mise à jour des icônes et du texte
        if(AppUtils.isWhite(themeColor))
        {
            // On a white background, MULTIPLY with black darkens the icons so they stay visible;
            // the else branch removes the filter so the icons show their own colors.
            shareButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            favoriteButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            backButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            titleView.setTextColor(Color.BLACK);
        }
        else
        {
            shareButton.clearColorFilter();
            favoriteButton.clearColorFilter();
            backButton.clearColorFilter();
            titleView.setTextColor(Color.WHITE);
        }
    }

    public void updateTitle(final Section parentSection, final Emplacement emplacement)
    {
        // Zone sections come before every other case and leave the title empty, whether the zone
        // is the parent section or the article's own section.
        if(parentSection instanceof SectionZone || (emplacement instanceof Article && ((Article) emplacement).section instanceof SectionZone))
        {
            titleView.setText("");
        }
        else if(emplacement instanceof ArticleBriefing)
        {
            //briefing : titre fixe
            titleView.setText(R.string.titre_briefing);
        }
        else if(parentSection != null)
        {
            // A known parent section takes priority over the item's own section.
            titleView.setText(parentSection.nom);
        }
        else if(emplacement instanceof Article)
        {
            // Assumes the article has a section, since its name is read without a check.
            titleView.setText(((Article) emplacement).section.nom);
        }
        else if(emplacement instanceof Caricature)
        {
            // When no branch matches, for example with a null parent section and a null
            // emplacement, the title keeps its previous text.
            titleView.setText(((Caricature) emplacement).section.nom);
        }
    }

    public void setSujet(final String sujet)
    {
        titleView.setText(sujet);
        // GONE frees the buttons' space in the row; nothing in this class shows them again.
        shareButton.setVisibility(View.GONE);
        favoriteButton.setVisibility(View.GONE);
    }
}
