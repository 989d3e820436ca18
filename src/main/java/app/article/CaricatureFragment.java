/*
 * Shows a single caricature page: the image, its credits, an optional gallery label, the title,
 * the date, and share and favourite buttons. D reads the caricature and section from g_2, and
 * onCreateView fills the inflated layout from those two fields, so it relies on D having run first
 * because both fields start null. Tapping the image hands a one-image list to
 * MultiActionClickListener.
 */
package app.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import images.ImageLoader;
import app.ui.handlers.MultiActionClickListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreDefilement;
import com.quatera.appmobile.composantes.BoutonFavoris;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;
import com.quatera.appmobile.modele.reglages.TailleCaracteres;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;

import java.util.ArrayList;

/**
 * Fragment pour afficher une caricature
 */
public class CaricatureFragment extends BaseArticleFragment {
    public static final int DEFAULT_POSITION = 0;

    public Caricature caricature;
    public Section section;

    @Override
    public final void D(Bundle savedInstance) {
        super.D(savedInstance);
        caricature = (Caricature) g_2.getSerializable("ARGUMENT_CARICATURE");
        section = (Section) g_2.getSerializable("ARGUMENT_SECTION");
        // With no section argument, the caricature's own section is used for all later colour
        // lookups.
        if (section == null)
            section = caricature.section;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_caricature, container, false);
        
        BarreDefilement barreDefilement = view.findViewById(R.id.barreDefilement);
        // The scroll bar always takes the passed section's colours, even on the home section,
        // where the label colour switches below.
        barreDefilement.setColors(section.couleurFoncee, section.couleurPale);
        NestedScrollView conteneurArticle = view.findViewById(R.id.conteneurArticle);
        barreDefilement.attachScrollProgress(conteneurArticle, null);
        
        View.OnClickListener afficherGalerieClickListener = null;
        ImageView caricatureArticle = view.findViewById(R.id.caricatureArticle);
        ImageLoader.loadImage(m(), caricatureArticle, caricature.url);

        // The caricature is repackaged as the only ImageArticle in a new list, with its url,
        // credits and caption copied, for the click listener.
        ArrayList listeImages = new ArrayList();
        ImageArticle imageArticle = new ImageArticle();
        imageArticle.url = caricature.url;
        imageArticle.credits = caricature.credits;
        imageArticle.legende = caricature.legende;
        listeImages.add(imageArticle);
        afficherGalerieClickListener = new MultiActionClickListener(2, this, listeImages);
        caricatureArticle.setOnClickListener(afficherGalerieClickListener);

        TextView creditPhotoArticle = view.findViewById(R.id.creditPhotoArticle);
        creditPhotoArticle.setText(caricature.credits);
        
        // Example: when opened from a SectionAccueil, the gallery label uses caricature.section's
        // dark colour; from any other section it uses that section's own.
        int couleurFoncee = section.couleurFoncee;
        if (section instanceof SectionAccueil)
            couleurFoncee = caricature.section.couleurFoncee;

        TextView surtitreArticleView = view.findViewById(R.id.surtitreArticle);
        // An empty gallery label hides the view with GONE, so it takes no space either.
        if (!caricature.galerie.isEmpty()) {
            surtitreArticleView.setTextColor(couleurFoncee);
            surtitreArticleView.setText(caricature.galerie);
        } else {
            surtitreArticleView.setVisibility(View.GONE);
        }

        // The stored size setting is used as an index into the list of sizes, so it must lie
        // within that list's bounds.
        TailleCaracteres taillesCaracteresActuelles = (TailleCaracteres) TailleCaracteres.obtenirTaillesCaracteres()
                .get(sessionManager.getParametres().tailleCaracteres);
        
        TextView titreView = view.findViewById(R.id.titreArticle);
        titreView.setText(caricature.titre);
        titreView.setTextSize(taillesCaracteresActuelles.tailleTitre);

        TextView dateView = view.findViewById(R.id.dateArticle);
        dateView.setText(caricature.obtenirDateFormatee());

        BoutonPartage boutonPartage = view.findViewById(R.id.boutonPartagerArticle);
        boutonPartage.setEmplacement(caricature);
        
        BoutonFavoris boutonFavoris = view.findViewById(R.id.boutonFavorisArticle);
        boutonFavoris.setContent(caricature, true);

        return view;
    }
}
