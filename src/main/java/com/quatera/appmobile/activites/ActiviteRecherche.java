/*
 * Search screen: text typed in the field is tracked in query, and loadResults fetches a page of
 * results for a given query through the legacy API. A scroll listener on the list asks for further
 * pages as the user scrolls. Page 0 clears the shared results list and records loadedQuery, which
 * later pages reuse. Each request is skipped with an offline toast when there is no connection.
 */
package com.quatera.appmobile.activites;

import app.util.AdBreakJson;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.RechercheHiltBase;
import app.ui.handlers.SearchApiCallback;
import app.ui.handlers.SearchEditorActionListener;
import app.ui.handlers.SearchTouchListener;

import app.search.ui.SearchResultsAdapter;
import app.player.ui.ViewClickHandler;
import app.session.ApiCallbackWrapper;
import app.toast.ToastManager;
import analytics.AnalyticsEvent;
import scroll.ScrollPageListener;
import decoration.AdapterDecoration;
import decoration.DecorationAdapter;
import decoration.DecorationSource;
import decoration.DefaultDecoration;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;

import java.util.ArrayList;

public class ActiviteRecherche extends RechercheHiltBase
{
	public String query;
	public EditText searchField;
	public LinearLayout emptyMessage;
	public LinearLayout noResultsMessage;
	public ArrayList<Emplacement> results;
	/**
	 * Query that loaded page 0; it is set only in loadResults.
	 */
	private String loadedQuery;
	public RecyclerView resultsList;
	public SearchResultsAdapter adapter;
	/**
	 * Matches the page number at which loadResults clears the results.
	 */
	public static final int PAGE_START = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activite_recherche);

		ImageButton boutonFermer = findViewById(R.id.boutonFermer);
		searchField = findViewById(R.id.champsRecherche);
		emptyMessage = findViewById(R.id.messageVide);
		// At first only the empty message is shown; the list and the no-results message are
		// hidden.
		emptyMessage.setVisibility(View.VISIBLE);
		noResultsMessage = findViewById(R.id.messageAucunResultat);
		noResultsMessage.setVisibility(View.GONE);

		results = new ArrayList<>();
		resultsList = findViewById(R.id.listeArticles);
		resultsList.setVisibility(View.GONE);
		resultsList.setHasFixedSize(true);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		resultsList.setLayoutManager(layoutManager);

		adapter = new SearchResultsAdapter(this, getApplicationContext(), results, tracker);
		resultsList.setAdapter(adapter);
		DecorationSource decorationSource = new DecorationSource(adapter);
		// The decoration type depends on whether the adapter implements DecorationAdapter; both
		// decorations wrap the same source.
		resultsList.addItemDecoration((Object) adapter instanceof DecorationAdapter ? new AdapterDecoration(decorationSource) : new DefaultDecoration(decorationSource));

		// Focus is requested now, and a runnable is posted to the field after 150 ms.
		focusSearchField(150);

		boutonFermer.setOnClickListener(new ViewClickHandler(this, 3));

		searchField.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchField.setOnTouchListener(new SearchTouchListener(this));
		searchField.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s)
			{
				query = s.toString();
				
				// The close button is hidden while the field is empty.
				if (query.length() == 0)
					boutonFermer.setVisibility(View.GONE);
				else
					boutonFermer.setVisibility(View.VISIBLE);
			}
		});

		// Later pages use the query that loaded the first page, not the text currently in the field.
		resultsList.addOnScrollListener(new ScrollPageListener(layoutManager)
		{
			@Override
			public final void onLoadMore(int currentPage)
			{
				loadResults(currentPage, loadedQuery);
			}
		});

		// Analytics
		AnalyticsEvent data = new AnalyticsEvent();
		data.section = "recherche";
		data.type = 11;
		tracker.sendEvent(data);
	}

	public final void focusSearchField(int delay)
	{
		searchField.requestFocus();
		searchField.setCursorVisible(true);
		searchField.postDelayed(new com.google.android.exoplayer2.source.hls.a_2(this, 6), delay);
	}

	public final void loadResults(int pageNumber, String searchQuery)
	{
		// Only page 0 resets the list and the stored query, so later pages leave existing results
		// in place.
		if (pageNumber == 0)
		{
			results.clear();
			loadedQuery = searchQuery;
		}

		SearchApiCallback callback = new SearchApiCallback(this, searchQuery);
		// When offline, only a toast is shown and no request is sent; for page 0 the results were
		// already cleared.
		if (!AdBreakJson.isConnected(sessionManager.contextRef.get()))
			ToastManager.showOfflineToast();
		else
			sessionManager.legacyApi.obtenirResultatsRecherche(searchQuery, pageNumber, new ApiCallbackWrapper(callback));
	}
}
