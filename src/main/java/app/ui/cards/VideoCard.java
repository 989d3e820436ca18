/*
 * Binds a video article to a card in the recycler list. It sets the card's bottom spacing,
 * installs or clears the click handler, prepares the embedded WebView and picks what to load from
 * the first video entry, then fills in the title and summary. Because holders are reused, the
 * margin and the listener are reset on each bind, so a card does not keep state from the item it
 * showed before.
 */
package app.ui.cards;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;
import app.session.SessionManager2;
import app.ui.handlers.AbonnementClickListener;

import article.view.DefaultWebViewClient;
import article.view.VideoChromeClient;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.ArticleVideo;
import com.quatera.appmobile.modele.sections.Section;

public class VideoCard extends EmplacementHolder {
    private final LinearLayout container;
    private final WebView videoWebView;
    private final TextView titleView;
    private final TextView summaryView;

    private final Activity activity;

    VideoCard(Context context, Section section, View itemView, Activity activity) {
        super(context, section, itemView);
        this.container = itemView.findViewById(R.id.conteneurCarte);
        this.videoWebView = itemView.findViewById(R.id.videoCarte);
        this.titleView = itemView.findViewById(R.id.titreCarte);
        this.summaryView = itemView.findViewById(R.id.amorceCarte);
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void bind(Emplacement emplacement, boolean requiresSpacing, final PianoTracker tracker) {
        final ArticleVideo article = (ArticleVideo) emplacement;

        final WebView videoWebView = this.videoWebView;
        final Context context = this.context;

        // The margin is always rewritten, either to the between-cards dimension or to zero, so a
        // recycled card does not keep the previous item's spacing.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
        layoutParams.bottomMargin = requiresSpacing ? context.getResources().getDimensionPixelSize(R.dimen.hauteur_entre_cartes) : 0;

        if (article.videos != null && !article.videos.isEmpty()) {
            // Click handling is only installed when the article has videos; otherwise any listener
            // from a previous item is cleared.
            container.setOnClickListener(new AbonnementClickListener(1, this, article));
        } else {
            container.setOnClickListener(null);
        }
        // The WebView is made visible and transparent on every bind so the card background shows
        // through.
        videoWebView.setVisibility(View.VISIBLE);
        videoWebView.setBackgroundColor(Color.TRANSPARENT);
        videoWebView.setWebViewClient(new DefaultWebViewClient());
        videoWebView.setWebChromeClient(new VideoChromeClient(activity));

        videoWebView.getSettings().setJavaScriptEnabled(true);
        // After a page finishes, the container is asked to lay out again, so the card can resize
        // to fit the loaded content.
        videoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
                container.requestLayout();
            }
        });


        // Only the first video decides what loads. For example, type youtube with a non-empty
        // media URL loads that URL at a fixed 800-pixel height, and youtube with empty media loads
        // nothing. Any other or null type loads the player proxy URL built from the code and
        // lecteur fields, and a null code or lecteur loads nothing.
        if (article.videos != null && !article.videos.isEmpty()) {
            if (article.videos.get(DEFAULT_INDEX).code != null && article.videos.get(DEFAULT_INDEX).lecteur != null) {
                if (article.videos.get(DEFAULT_INDEX).type != null && article.videos.get(DEFAULT_INDEX).type.equals("youtube")) {
                    if (article.media != null && !article.media.isEmpty()) {
                        videoWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
                        videoWebView.loadUrl(article.media);
                    }
                } else {
                    videoWebView.loadUrl("https://www.newspaper.example/jwplayer/proxy/" + article.videos.get(DEFAULT_INDEX).code + "/" + article.videos.get(DEFAULT_INDEX).lecteur);
                }
            }
        } else {
            // With no videos, media is treated as an HTML string rather than a URL and rendered
            // inline.
            if (article.media != null && !article.media.isEmpty()) {
                videoWebView.loadData(article.media, "text/html", "UTF-8");
            }
        }

        // The article builds its own title from the context and the session singleton, and it is
        // shown as a CharSequence, so any styling it carries is kept.
        CharSequence titre = article.highlightTitre(context, SessionManager2.instance);
        titleView.setText(titre);
        summaryView.setText(article.amorce);
    }

    /**
     * Index of the only video entry this card ever reads.
     */
    private static final int DEFAULT_INDEX = 0;
}
