package com.quatera.appmobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;

import app.ui.handlers.HiltInjectedArticleActivity;

import app.article.ArticlePagerAdapter;

import app.player.ui.NavClickListener;

import article.view.AppUtils;

import analytics.AnalyticsEvent;

import pager.SectionPager;

import com.google.android.material.appbar.AppBarLayout;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsArticle;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleIdees;
import com.quatera.appmobile.modele.emplacements.articles.ArticleLibreOpinion;
import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionZone;

import java.util.ArrayList;

/**
 * Cette activité permet d'afficher des articles appartenant à une section.
 * Il est possible de naviguer entre ces articles.
 */
public class ActiviteArticle extends HiltInjectedArticleActivity {
	/** Valeur par défaut de ce composant. */
	@SuppressWarnings("unused")
    public final static int valeurDefaut = 0;
	/** Section des articles affichés, si elle est connue. */
	public Section section = null;
	/** Position courante de l'article. */
	public int positionCourante = 0;
	/** Liste des emplacements à afficher. */
	public ArrayList<Emplacement> emplacements;

	/**
	 * Builds the pager from the Intent extras. The section comes from its identifier when present,
	 * otherwise from the serialized section. The list comes from the list extra, else from the
	 * section, else stays empty.
	 */
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Définir le contenu de l'activité
		setContentView(R.layout.activite_article);
		
		// Sauvegarder la section
		if(getIntent().hasExtra("CLE_PARAMETRE_ID_SECTION")) {
			// La section est récupérée en lui passant son identifiant
			section = sessionManager.getDonneesDuJour()
					.obtenirSection(getIntent().getLongExtra("CLE_PARAMETRE_ID_SECTION", -1));
		}
		else if(getIntent().hasExtra("CLE_PARAMETRE_SECTION")) {
			// La section est récupérée directement
			section = (Section) getIntent().getSerializableExtra("CLE_PARAMETRE_SECTION");
		}

		// Récupérer la liste des emplacements selon s'ils sont fournis ou non
		if(getIntent().hasExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS")) {
			// A list extra that is present but null leaves emplacements null; the check below then
			// closes the screen.
			emplacements = (ArrayList<Emplacement>) getIntent().getSerializableExtra(
                    "CLE_PARAMETRE_LISTE_EMPLACEMENTS");
		}
		else {
			// Récupérer les articles de la section
			if(section != null) emplacements = section.obtenirArticles();
			else emplacements = new ArrayList<>();
		}

		// Récupérer l'article
		final Emplacement article = (Emplacement) getIntent().
				getSerializableExtra("CLE_PARAMETRE_EMPLACEMENT");
		
		// Every later step reads emplacements.get(positionCourante), so an absent or empty list
		// must end the activity before any view is touched.
		if(emplacements == null || emplacements.isEmpty()) {
			finish();
			// Returning here is required because finish() does not stop the rest of onCreate from
			// running.
			return;
		}

		// Récupérer la barre d'outils
		final BarreOutilsArticle outils = findViewById(R.id.barreOutils);
		// Récupérer le bouton de retour arrière
		final ImageButton retour = findViewById(R.id.boutonRetour);
		// Ajouter un événement de clic au bouton
		retour.setOnClickListener(new NavClickListener(this, 1));
		
	    // Récupérer le conteneur d'articles
		final SectionPager conteneurArticles = findViewById(
				R.id.conteneurArticles);

		// Lier l'adaptateur de vue à la liste d'emplacements
		final ArticlePagerAdapter adaptateurArticles = new ArticlePagerAdapter(
				B(), section, emplacements);
		// The adapter is set before setCurrentItem so the requested page exists when it is
		// selected.
		conteneurArticles.setAdapter(adaptateurArticles);
		
		// Rechercher la position de l'emplacement demandé dans la liste
		for(int a = 0; a < emplacements.size(); a++)
			if(emplacements.get(a) instanceof Article
					&& article instanceof Article
					&& ((Article) emplacements.get(a)).id == ((Article) article).id
					|| emplacements.get(a) instanceof Caricature
					&& article instanceof Caricature
					&& ((Caricature) emplacements.get(a)).id == ((Caricature)article).id) {
				// The && groups bind tighter than ||, so an Article only matches an Article with
				// the same id, and a Caricature only a Caricature. When nothing matches, including
				// a null requested emplacement, position 0 is shown.
				positionCourante = a;
				break;
			}
		
		// Sélectionner la page dans le conteneur des articles
		conteneurArticles.setCurrentItem(positionCourante);
		
		// L'emplacement présentement affiché
		final Emplacement actuel = emplacements.get(positionCourante);
		
		// Définir l'article à la barre d'outils
		outils.shareButton.setEmplacement(actuel);
		outils.favoriteButton.setContent(actuel, true);
		// Définir la couleur de la barre d'outils, son titre et son sujet
		outils.updateTitle(section, actuel);
		
		// Mettre l'article dans l'historique de lecture
		sessionManager.onArticleRead(actuel);

		// A SectionZone is themed with the home section's dark color instead of its own.
		if(section != null) {
			// Formater la couleur de la barre d'outils
			outils.applyTheme((section instanceof SectionZone ?
					sessionManager.getDonneesDuJour().obtenirSectionAccueil() :
					section).couleurFoncee);
        
			// Suivre l'emplacement affiché pour la première fois
			final Emplacement emplacement = emplacements.get(positionCourante);
			tracker.sendPageView(this, emplacement);
		}
		else {
			// Suivre l'article affiché pour la première fois
			Emplacement emplacement = emplacements.get(positionCourante);
			// Only Article and Caricature carry a section. For other types the toolbar keeps its
			// current color.
			Section s = null;
			if(emplacement instanceof Article) s = ((Article) emplacement).section;
			else if(emplacement instanceof Caricature) s = ((Caricature) emplacement).section;
			
			if(s != null) outils.applyTheme((s instanceof SectionZone ?
					sessionManager.getDonneesDuJour().obtenirSectionAccueil() :
					s).couleurFoncee);
			tracker.sendPageView(this, emplacement);
		}

		// Animer la couleur de fond de la barre d'outils lors du défilement entre les pages
		conteneurArticles.ajouterEcouteurPage(new SectionPager.PageChangeListener() {
			// These hold the hex colors of the page pair being scrolled, cached for the left page
			// index indexCouleurs. The value -1 forces a computation on the first scroll.
			private String couleurDepart, couleurArrivee;
			private int indexCouleurs = -1;
			private int pageSelectionnee = positionCourante;

			@Override
			public void onPageSelected(int position) {
				// Récupérer l'article sélectionné
				final Emplacement article = emplacements.get(position);
				// An emplacement the session refuses closes the whole screen instead of showing
				// the page.
				if(!sessionManager.peutLireArticle(article)) finish();
                else {
                    // Définir l'article à la barre d'outils
                    outils.shareButton.setEmplacement(article);
                    outils.favoriteButton.setContent(article, true);
                    // Définir la couleur de la barre d'outils et le titre de l'article
					outils.updateTitle(section, article);

					// Mettre l'article dans l'historique de lecture
					sessionManager.onArticleRead(emplacements.get(position));

					// This keeps positionCourante on the visible page so onResume tracks the right
					// emplacement.
					if(pageSelectionnee != position) {
						pageSelectionnee = positionCourante = position;
					}

					// Each selection sends both the analytics event and a page view.
					suivreEmplacement(article);

					// Suivre la vue de l'article
					tracker.sendPageView(ActiviteArticle.this, article);
				}
			}
			
			@Override
			public void onPageScrolled(final float progression, final int position) {
				// The color only animates when no section was given, since the pages may then
				// belong to different sections. A progression of 0 means the page is at rest.
				if(section == null && progression != 0) {
					// Colors are parsed again only when the left page changes, not on every scroll
					// frame.
					if(position != indexCouleurs) {
						Section sectionPrecedente = null, sectionSuivante = null;
						final DonneesDuJour donnees = sessionManager.getDonneesDuJour();
						if(emplacements.size() > position) {
							final Emplacement emplacement = emplacements.get(position);
							if(emplacement instanceof Article) sectionPrecedente = ((Article)
                                    emplacement).section;
							else if(emplacement instanceof Caricature) sectionPrecedente =
									((Caricature)emplacement).section;
						}
						// On the last page there is no next item, so the target color falls back
						// to the home section.
						if(emplacements.size() > position + 1) {
							final Emplacement emplacement = emplacements.get(position + 1);
							if(emplacement instanceof Article) sectionSuivante = ((Article)
                                    emplacement).section;
							else if(emplacement instanceof Caricature) sectionSuivante =
									((Caricature)emplacement).section;
						}
						// Remplacer les sections zones par la page d'accueil
                        final int accueil = donnees.obtenirSectionAccueil().couleurFoncee;
						// A zone section and a missing section both end up with the home color.
						if(sectionPrecedente instanceof SectionZone) sectionPrecedente = null;
						if(sectionSuivante instanceof SectionZone) sectionSuivante = null;
						// Déterminer les couleurs de départ et d'arrivée selon l'existence de la
                        // section
						couleurDepart = AppUtils.formatHexColor(sectionPrecedente != null ?
                                sectionPrecedente.couleurFoncee : accueil);
						couleurArrivee = AppUtils.formatHexColor(sectionSuivante != null ?
                                sectionSuivante.couleurFoncee : accueil);
						// Sauvegarder la position de défilement
						indexCouleurs = position;
					}
					
					// Procéder à l'interpolation entre les couleurs des deux sections
					final int[] couleurs = new int[] {0, 0, 0};
					// Each pass reads one two-digit hex channel of the six-character string. For
					// example, a start channel of 20 (32) moving toward A0 (160) at progression
					// 0.25 gives 32 - round(-128 × 0.25) = 64.
					for(int s = 0; s < 3; s++) {
						// Progresser de part et d'autre de 2 chiffres à la fois
						final int depart = Integer.parseInt(couleurDepart.substring(s * 2, s * 2 + 2), 16);
						final int arrivee = Integer.parseInt(couleurArrivee.substring(s * 2, s * 2 + 2), 16);
						// Soustraire la différence de couleur selon la progression
						couleurs[s] = depart - Math.round((depart - arrivee) * progression);
					}
					
					// Mettre à jour la couleur de la barre d'outils
					final int couleur = Color.rgb(couleurs[0], couleurs[1], couleurs[2]);
                    
					outils.applyTheme(couleur);
				}
			}
			
			// State 1 is treated as the start of a drag.
			@Override
			public void onPageScrollStateChanged(final int etat) {
				// Déployer la barre d'application au début du glissement
				if(etat == 1)
					((AppBarLayout) findViewById(R.id.barreApplication))
                            .c(true, false, true);
			}
		});
	}

	/**
	 * Sends one analytics event for an article or a caricature; any other type sends an event with
	 * no field set. A non-video article and a caricature must have a non-null section.
	 */
	public final void suivreEmplacement(final Emplacement emplacement) {
		final AnalyticsEvent evenement = new AnalyticsEvent();
		// Déterminer si on affiche un article ou une caricature
		if(emplacement instanceof Article) {
			final Article article = (Article) emplacement;
			// Déterminer si on affiche un article vidéo ou audio
			if(!article.videos.isEmpty()) {
				// Only the first video is reported. typeMedia is 2 when the article also has
				// audio, else 1.
				evenement.screenName = "article video";
				evenement.codeVideo = article.videos.get(0).code;
				evenement.titre = article.titre;
				evenement.typeMedia = article.possedeAudio ? 2 : 1;
				evenement.datePublicationVideo = article.datePublication;
				evenement.typeVideo = article.videos.get(0).type;
				evenement.motsClesVideo = article.motCle;
				evenement.dureeVideo = String.valueOf(article.dureeMediaSecondes);
			}
			else {
				evenement.screenName = article.titre;
				// Récupérer la section de l'article
				final Section sectionAr = article.section;
				evenement.section = sectionAr.nom;
				evenement.sectionSubtitle = sectionAr.sousTitre;
				evenement.motsCles = article.motCle;
				evenement.type = tracker.pageType(emplacement);
				evenement.datePublication = ((Article) emplacement).datePublication;
			}
			evenement.collaborateurs = article.collaborateurs;
			// The three checks are independent, so a type matching several of them keeps the last
			// auteurLettre.
			if(emplacement instanceof ArticleChronique) {
				evenement.auteur = ((ArticleChronique)emplacement).auteurLettre;
			}
			if(emplacement instanceof ArticleIdees) {
				evenement.auteur = ((ArticleIdees)emplacement).auteurLettre;
			}
			if(emplacement instanceof ArticleLibreOpinion) {
				evenement.auteur = ((ArticleLibreOpinion)emplacement).auteurLettre;
			}
		}
		else if(emplacement instanceof Caricature) {
			final Caricature caricature = (Caricature) emplacement;
			evenement.screenName = caricature.titre;
			final Section sectionCa = caricature.section;
			evenement.section = sectionCa.nom;
			evenement.sectionSubtitle = sectionCa.sousTitre;
			evenement.type = tracker.pageType(emplacement);
			evenement.datePublication = ((Caricature) emplacement).datePublication;
		}
		// Suivre la vue de l'article
		tracker.sendEvent(evenement);
	}

	/**
	 * Android skips onResume for an activity finished in onCreate, so the list here is never
	 * empty. The event is sent again on every resume, the first display included.
	 */
	@Override
	public final void onResume() {
		super.onResume();

		// Suivre l'objet défini s'il s'agit d'un article ou d'une caricature
		final Emplacement emplacement = emplacements.get(positionCourante);
		suivreEmplacement(emplacement);

		// Parcourir les publicités de l'article
		if(emplacement instanceof Article) {
			final Article article = (Article) emplacement;
			final Object[] objets = AppUtils.parseAds(
                    article.obtenirTexteAvecExtras());
			// Only Publicite entries of the parsed text produce an event, one per ad, each with
			// type 13.
			for(final Object o : objets) if(o instanceof Publicite) {
				final Publicite p = (Publicite) o;
				// Enregistrer l'affichage de la publicité
				final AnalyticsEvent evenement = new AnalyticsEvent();
				evenement.screenName = "publicite " + p.zone;
				evenement.section = article.titre;
				evenement.sectionSubtitle = article.section.nom;
				evenement.type = 13;
				tracker.sendEvent(evenement);
			}
		}
	}

	@Override
	public final void onSaveInstanceState(final Bundle instance) {
		super.onSaveInstanceState(instance);
		// Clearing after super drops all saved framework state, the pager's included. On
		// recreation the screen is rebuilt only from the Intent extras.
		instance.clear();
	}
}
