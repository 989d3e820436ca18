/*
 * Main screen that shows sections in a swipeable pager, with a section menu and a favourites list
 * held in drawers. onCreate first sends the user to ActiviteOnboarding or ActiviteDemarrage and
 * finishes when their prerequisites are missing. Otherwise it wires the pager, drawers and
 * buttons, and opens any article or section named in the launching intent. Pager callbacks
 * recolour the toolbar and send analytics, and the static instance lets scrollToSection move the
 * pager from elsewhere. exitEditMode and onBackPressed share the menu adapter's edit flag, and the
 * article request reports back through the inner callback class on the UI thread.
 */
package com.quatera.appmobile.activites;

import app.util.AdBreakJson;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.m2_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ManagedSecondaryActivityBase;
import app.ui.handlers.PrincipaleCallback;
import app.ui.handlers.CancelDialogListener;
import app.ui.handlers.MultiClickListener;

import app.favoris.MenuFavorisAdapter;
import app.favoris.MenuSectionAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsPrincipale;
import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import fonts.FontHelper;

import java.util.ArrayList;

import article.view.AppUtils;

import app.session.ApiCallbackWrapper;

import pager.SectionPager;

import app.player.ui.NavigationClickListener2;
import app.player.ui.NavClickListener;
import app.player.ui.ScreenClickListener;
import app.player.ui.DeleteAccountClickListener;
import app.player.ui.ViewClickHandler2;

import actions.ActionClickListener;
import analytics.AnalyticsEvent;
import app.toast.ToastManager;
import app.section.ui.SectionPagerAdapter;
import okhttp3.Call;
import tasks.DiscardAdBreakTask;

public class ActivitePrincipale extends ManagedSecondaryActivityBase
{
	/**
	 * Set once the layout is inflated in onCreate; scrollToSection does nothing while it is null.
	 */
	public static ActivitePrincipale instance;

	public SharedPreferences preferences;
	public DrawerLayout drawerLayout;
	public ProgressDialog progressDialog;
	public SectionPager sectionsPager;
	public SectionPagerAdapter sectionsAdapter;
	public MenuSectionAdapter menuAdapter;
	public ImageButton personaliserButton;
	/**
	 * Request for the article named by a type-1 intent; it stays null when offline or when no
	 * request was made.
	 */
	public Call articleRequest;
	
	/**
	 * Index of the page last selected; onResume reads it to report the visible section.
	 */
	public int currentPage = 0;
	/**
	 * Left-hand page whose colours are cached in the scroll listener; -1 forces the next scroll
	 * frame to re-read them.
	 */
	public int lastPagePosition = -1;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Both redirects finish and return before setContentView, so no view lookups run without
		// an inflated layout.
		if (!preferences.getBoolean(getString(R.string.preferences_onboarding_complete), false))
		{
			startActivity(new Intent(this, ActiviteOnboarding.class));
			finish();
			return;
		}
		else if (sessionManager.getDonneesDuJour() == null)
		{
			startActivity(new Intent(this, ActiviteDemarrage.class));
			finish();
			return;
		}

		setContentView(R.layout.activite_principale);
		instance = this;
		
		final BarreOutilsPrincipale barreOutils = findViewById(R.id.barreOutils);
		
		sectionsPager = findViewById(R.id.conteneurSections);
		sectionsAdapter = new SectionPagerAdapter(B());
		sectionsPager.setAdapter(sectionsAdapter);
		sectionsPager.addPageListener(new SectionPager.PageListener() {
			public String fromColor;
			public String toColor;
			
			@Override
			public final void onScrolled(float positionOffset, int position)
			{
				// Offset 0 means the pager sits exactly on a page, so there is nothing to blend
				// and position+1 is not read.
				if (positionOffset == 0)
					return;

				// Colour strings are parsed only when the left-hand page changes, not on every
				// scroll frame.
				if (position != lastPagePosition)
				{
					fromColor = AppUtils.formatHexColor((sectionsAdapter.sections.get(position)).couleurFoncee);
					toColor = AppUtils.formatHexColor((sectionsAdapter.sections.get(position + 1)).couleurFoncee);
					lastPagePosition = position;
				}

				// Interpolation de chaque composante RGB entre les deux couleurs
				int[] rgb = new int[3];
				for (int i = 0; i < 3; i++)
				{
					// Each colour string is read as three two-character hex pairs starting at
					// index 0.
					String substring = fromColor.substring(i*2, i*2 + 2);
					int fromByte = Integer.parseInt(substring, 16);
					substring = toColor.substring(i*2, i*2 + 2);
					int toByte = Integer.parseInt(substring, 16);
					// Linear blend from the left page toward the right: with from 0x20 (32), to
					// 0xA0 (160) and offset 0.25, the channel is 32 - round(-128 × 0.25) = 64.
					rgb[i] = fromByte - Math.round((fromByte - toByte) * positionOffset);
				}
				
				int newColor = Color.rgb(rgb[0], rgb[1], rgb[2]);
				barreOutils.applyTheme(newColor);
			}

			@Override
			public final void onScrollStateChanged(int state)
			{
				switch (state)
				{
					// Same app-bar call that scrollToSection makes after changing page.
					case 1:
						AppBarLayout appBar = findViewById(R.id.barreApplication);
						appBar.c(true, false, true);
						break;

					// When scrolling settles, the exact colour of the current section replaces any
					// blended value left by the last frame.
					case 0:
						int currentIdx = sectionsPager.getCurrentItem();
						Section sectionCourante = sectionsAdapter.sections.get(currentIdx);
						barreOutils.applyTheme(sectionCourante.couleurFoncee);
						break;
				}
			}

			@Override
			public final void onPageSelected(int position)
			{
				Section sectionCourante = sectionsAdapter.sections.get(position);

				if (sectionCourante instanceof SectionAccueil)
				{
					// La page courante est l'accueil
					barreOutils.titleFlipper.setDisplayedChild(0);
				}
				else
				{
					// La page courante n'est pas l'accueil
					barreOutils.titleFlipper.setDisplayedChild(1); // Afficher le titre de la section
					barreOutils.titleView.setText(sectionCourante.nom);
				}

				if (currentPage != position)
					currentPage = position;

				// Each selection sends both a section event and a page view, then notifies the
				// section menu adapter so it rebinds.
				AnalyticsEvent evenement = new AnalyticsEvent();
				evenement.section = sectionCourante.nom;
				evenement.sectionSubtitle = sectionCourante.sousTitre;
				tracker.sendEvent(evenement);
				tracker.sendPageView(ActivitePrincipale.this, null);
				menuAdapter.notifyDataSetChanged();
			}
		});

		Section sectionAccueil = sessionManager.getDonneesDuJour().obtenirSectionAccueil();
		// The toolbar starts with the home section's colour before any page callback fires.
		barreOutils.applyTheme(sectionAccueil.couleurFoncee);

		drawerLayout = findViewById(R.id.conteneurTiroirs);
		drawerLayout.r(1, Gravity.END);
		// Both callbacks apply the same pair of calls to the START and END gravities with opposite
		// arguments, swapping them according to the END check, so the two sides end up with
		// different values.
		DrawerLayout.d_2 drawerListener = new DrawerLayout.d_2() {
			@Override
			public final void a() {
				if (drawerLayout.m(Gravity.END))
				{
					drawerLayout.r(1, Gravity.START);
					drawerLayout.r(0, Gravity.END);
				}
			}

			@Override
			public final void b() {}

			@Override
			public final void c() {}

			@Override
			public final void d() {
				if (!drawerLayout.m(Gravity.END))
				{
					drawerLayout.r(0, Gravity.START);
					drawerLayout.r(1, Gravity.END);
				}
			}
		};
		// The listener list is created on first use before this listener is added.
		if (drawerLayout.P == null)
			drawerLayout.P = new ArrayList<>();
		drawerLayout.P.add(drawerListener);
		
		barreOutils.drawerLayout = drawerLayout;

		TextView boutonAgenda = findViewById(R.id.boutonSectionAgenda);
		
		Section sectionAgenda = sessionManager.getDonneesDuJour().obtenirSectionAgendaCulturel();
		boutonAgenda.setBackgroundColor(sectionAgenda.couleurFoncee);
		boutonAgenda.setText(sectionAgenda.nom);
		boutonAgenda.setOnClickListener(new MultiClickListener(ActivitePrincipale.this, 1));

		// Réglages
		findViewById(R.id.boutonReglages).setOnClickListener(new NavigationClickListener2(this, 3));

		// Recherche
		findViewById(R.id.boutonRecherche).setOnClickListener(new NavClickListener(this, 3));

		// Menu de sections
		RecyclerView menuSections = findViewById(R.id.menuSections);
		menuAdapter = new MenuSectionAdapter(menuSections, this, sectionsPager, drawerLayout, tracker);
		menuSections.setAdapter(menuAdapter);
		menuSections.setLayoutManager(new LinearLayoutManager(menuSections.getContext(), LinearLayoutManager.VERTICAL, false));

		personaliserButton = findViewById(R.id.boutonPersonnaliserMenu);
		personaliserButton.setOnClickListener(new ActionClickListener(this, 5));

		// Boutons du menu des favoris
		Typeface typeface1 = FontHelper.getFont(this, R.font.graphik_regular);
		
		Button boutonEditerFavoris = findViewById(R.id.boutonEditerFavoris);
		boutonEditerFavoris.setTypeface(typeface1);
		boutonEditerFavoris.setOnClickListener(new ScreenClickListener(ActivitePrincipale.this, 4));

		Button boutonVoirTousFavoris = findViewById(R.id.boutonVoirTousFavoris);
		boutonVoirTousFavoris.setTypeface(typeface1);
		boutonVoirTousFavoris.setOnClickListener(new DeleteAccountClickListener(ActivitePrincipale.this, 2));

		TextView texteFavorisVide = findViewById(R.id.texteFavorisVide);
		// With no favourites, the edit and see-all buttons are hidden and the empty text is shown
		// instead.
		if (sessionManager.favorites.compter(false) == 0)
		{
			boutonEditerFavoris.setVisibility(View.GONE);
			boutonVoirTousFavoris.setVisibility(View.GONE);
			texteFavorisVide.setVisibility(View.VISIBLE);
		}

		// Observer le changement de nombre de favoris
		sessionManager.addListener(new PrincipaleCallback(this, boutonEditerFavoris, boutonVoirTousFavoris, texteFavorisVide));

		findViewById(R.id.titreTiroirFavoris).setOnClickListener(new ViewClickHandler2(this, 4));

		// Liste des favoris
		RecyclerView menuFavoris = findViewById(R.id.listeFavoris);
		menuFavoris.setLayoutManager(new LinearLayoutManager(menuFavoris.getContext(), LinearLayoutManager.VERTICAL, false));
		MenuFavorisAdapter adapter = new MenuFavorisAdapter(ActivitePrincipale.this, tracker);
		menuFavoris.setAdapter(adapter);

		// Dialogue de progression
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(true);
		progressDialog.setTitle("Obtention de l'article");
		progressDialog.setMessage("Communication avec le serveur en cours...");
		progressDialog.setOnCancelListener(new CancelDialogListener(this));

		// Intent
		long articleId = getIntent().getLongExtra("CLE_PARAMETRE_ID", -1L);
		int articleType = getIntent().getIntExtra("CLE_PARAMETRE_TYPE", 0);
		
		if (articleId > -1L)
		{
			if (articleType == 1)
			{
				DerniereHeure derniereHeure = sessionManager.getDonneesDuJour().obtenirSectionAccueil().obtenirDerniereHeure();

				// A fetch happens only when the id differs from the derniere heure already held in
				// today's home section; a match does nothing here.
				if (derniereHeure == null || derniereHeure.id != articleId)
				{				
					// Ouvrir l'article par son ID
					progressDialog.show();
					DonneeInitialeEventRecord rappel = new DonneeInitialeEventRecord();
					Call requete = null;
					// When offline, the callback's technical-error path runs directly, so the
					// outcome is handled as for a failed request and no Call is kept.
					if (!AdBreakJson.isConnected(sessionManager.contextRef.get()))
					{
						ToastManager.showOfflineToast();
						rappel.erreurTechnique();
					}
					else
					{
						requete = sessionManager.legacyApi.obtenirArticleDerniereHeure(articleId, new ApiCallbackWrapper(rappel));
					}
					articleRequest = requete;
				}
			}
			else if (articleType == 3)
			{
				// For type 3 the id is a section id; an unknown id shows the error dialog.
				scrollToSection(articleId, true);
			}
			else
			{
				// Ouvrir l'article par son ID
				AppUtils.loadArticle(this, articleId, null, sessionManager, null, null);
			}		
		}
		else
		{
			// Only a launch without an id sends a page view from here.
			tracker.sendPageView(this, null);
		}
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		// Reports the section at currentPage each time the screen returns to the foreground.
		Section sectionCourante = sectionsAdapter.sections.get(currentPage);
		AnalyticsEvent evenement = new AnalyticsEvent();
		evenement.section = sectionCourante.nom;
		evenement.sectionSubtitle = sectionCourante.sousTitre;
		tracker.sendEvent(evenement);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Clearing the bundle after the superclass writes to it means no saved state reaches a
		// recreated activity.
		outState.clear();
	}
	
	@Override
	public final void onBackPressed()
	{
		// Back closes layers in order: the start drawer first, or leaves edit mode if the menu is
		// being edited; then the end drawer; then default handling.
		if (drawerLayout.m(Gravity.START))
		{
			if (!menuAdapter.editMode)
				drawerLayout.b(Gravity.START);
			else
				exitEditMode();
		}
		else
		{
			if (drawerLayout.m(Gravity.END))
				drawerLayout.b(Gravity.END);
			else
				super.onBackPressed();
		}
	}

	/**
	 * Linear search of the adapter's sections by id; the counter ends equal to the list size when
	 * nothing matches. For example, with 5 sections and no match sectionPosition is 5, so the
	 * not-found branch runs.
	 */
	public static void scrollToSection(final long sectionId, boolean showError)
	{
		if (instance == null)
			return;
		
		// Obtenir la position de la section
		int sectionPosition = 0;
		for (Section section : instance.sectionsAdapter.sections)
		{
			if (section.id == sectionId)
				break;

			sectionPosition++;
		}

		// La position est à la fin de la liste?
		if (sectionPosition == instance.sectionsAdapter.sections.size())
		{
			// With showError the pager is left unchanged and a dialog reports the section as
			// unavailable; otherwise the first page is used.
			if (showError)
			{
				// Dialogue d'erreur
				AlertDialog.Builder builder = new AlertDialog.Builder(instance);
				builder.setTitle(R.string.section_non_disponible) 
					.setMessage(R.string.section_retiree)
					.setNeutralButton(R.string.ok, null);

				AlertDialog dialog = builder.create();
				dialog.show();
				return;
			}

			// Afficher l'accueil
			sectionPosition = 0;
		}

		// Changer de page
		instance.currentPage = 0;
		instance.sectionsPager.goToPage(sectionPosition, true);
		
		AppBarLayout appBar = instance.findViewById(R.id.barreApplication);
		appBar.c(true, false, true);
	}

	/**
	 * Leaves menu edit mode and returns to the section that was shown during editing.
	 */
	public final void exitEditMode()
	{
		menuAdapter.reloadSections(false);
		// The id is read before the adapter call below, so it names the section shown during
		// editing. Scrolling by id then finds that section at its new position, or falls back to
		// the first page if it was removed.
		long currentSectionId = (sectionsAdapter.sections.get(sectionsPager.getCurrentItem())).id;
		sectionsAdapter.g();
		// Resets the colour cache because the section at each position may now differ.
		lastPagePosition = -1;
		scrollToSection(currentSectionId, false);
		
		drawerLayout.r(0, Gravity.START);
		personaliserButton.setImageResource(R.drawable.ic_personnaliser_menu);
	}

	/**
	 * Opens the favourites screen with section id -1 and the requested edit mode.
	 */
	public final void openFavorites(boolean startInEditMode)
	{
		Intent intent = new Intent(getApplicationContext(), ActiviteFavoris.class);
		intent.putExtra("CLE_PARAMETRE_ID_SECTION", -1L);
		intent.putExtra("CLE_PARAMETRE_MODE_EDITION", startInEditMode);
		startActivity(intent);
	}

	/**
	 * Callback for the type-1 article request; each outcome is posted through runOnUiThread so its
	 * handling runs on the UI thread.
	 */
	public final class DonneeInitialeEventRecord implements QuateRaLegacyAPI.FonctionRappelAPI
	{
		public final ActivitePrincipale activite = ActivitePrincipale.this;

		@Override
		public final void succes(final Object result)
		{
			runOnUiThread(new g(6, this, result));
		}

		@Override
		public final void erreurFonctionnelle(final int statusCode, final String errorMessage)
		{
			runOnUiThread(new m2_2(this, 6));
		}

		@Override
		public final void erreurTechnique()
		{
			runOnUiThread(new DiscardAdBreakTask(this, 4));
		}
	}
}
