/*
 * Binds an ad slot card. After setting the bottom spacing, it shows the ad only when the ad
 * targets the current user: a Google ad gets a prebuilt ad view, an Atedra ad gets an HTML
 * WebView, and anything else hides the slot. Both types report through the static sendAdEvent. The
 * Google one reports from its ad listener callback; the Atedra one reports from a task posted 1.5
 * seconds later.
 */
package app.ui.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;
import app.session.SessionManager2;

import article.view.AppUtils;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteAtedra;
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteGoogle;
import com.quatera.appmobile.modele.sections.Section;

import analytics.AnalyticsEvent;

final class WebViewLoader extends EmplacementHolder {
    private final Context context3;
    /**
     * Read by WebViewLoadTask, which hides this slot when the loaded ad measures too small.
     */
    final RelativeLayout emplacementLayout;

    WebViewLoader(Context context, Section section, View itemView) {
        super(context, section, itemView);
        this.context3 = context;
        emplacementLayout = itemView.findViewById(R.id.emplacementPublicite);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void bind(final Emplacement emplacement, boolean espacementRequis, final PianoTracker tracker) {
        final Context context = context3;
        final RelativeLayout emplacementLayout = this.emplacementLayout;

        ViewGroup.MarginLayoutParams layoutParams_ = ((RecyclerView.LayoutParams) emplacementLayout.getLayoutParams());
        // Rewritten on every bind so a recycled slot does not keep a previous item's spacing.
        layoutParams_.bottomMargin = espacementRequis ? context.getResources().getDimensionPixelSize(R.dimen.hauteur_entre_cartes) : 0;

        final Publicite publicite = (Publicite) emplacement;

        // An ad that does not target the current user, like an ad type other than Google or
        // Atedra, leaves the slot GONE so it takes no space.
        if (publicite.utilisateurEstCible(SessionManager2.instance.getUtilisateur())) {
            if (emplacement instanceof PubliciteGoogle) {
                // The listener sends the ad event each time the ad view reports one, using the
                // section and tracker from this bind.
                FrameLayout pubLayout_ = AppUtils.createAdView(context, publicite, new CardAdListener() {
                    @Override
                    public final void onAdEvent() {
                        PubliciteGoogle pub = (PubliciteGoogle) emplacement;
                        sendAdEvent(pub, section, tracker);
                    }
                });
                emplacementLayout.setVisibility(View.VISIBLE);
                // Old children are removed first because a recycled slot still holds the previous
                // ad view.
                emplacementLayout.removeAllViews();
                emplacementLayout.addView(pubLayout_, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            } else if (emplacement instanceof PubliciteAtedra) {
                final WebView webView = new WebView(context);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.getSettings().setJavaScriptEnabled(true);
                // CookieManager is a process-wide singleton, so this turns on cookie acceptance
                // for every WebView in the app, not only this one.
                CookieManager.getInstance().setAcceptCookie(true);

                // The page comes from a string resource template. It is filled with the ad's HTML,
                // the article text colour and the section's dark colour as hex strings, and the
                // fixed value pub_section.
                final String encode = context.getResources().getString(R.string.contenu_webview, ((PubliciteAtedra) emplacement).html, AppUtils.formatHexColor(ContextCompat.getColor(context, R.color.texteArticle)), AppUtils.formatHexColor(section.couleurFoncee), "pub_section");
                webView.loadDataWithBaseURL("http://localhost/", encode, "text/html; charset=UTF-8", null, null);
                webView.setVisibility(View.VISIBLE);
                emplacementLayout.setVisibility(View.VISIBLE);
                // Handler() is tied to the calling thread's looper, so the check runs on this
                // thread 1500 ms later, after the WebView has been added below.
                new Handler().postDelayed(new TaskRunnable(this, webView, emplacement, tracker, 0), 1500L);

                emplacementLayout.removeAllViews();
                emplacementLayout.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {
                emplacementLayout.setVisibility(View.GONE);
            }
        } else {
            emplacementLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by both ad types; event type 13 is the value this code sends for ads, with the ad
     * zone in the action and the section name used as both section and subtitle.
     */
    static void sendAdEvent(Publicite publicite, Section section, PianoTracker pianoService) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.action = "publicite " + publicite.zone;
        event.sectionSubtitle = event.section = section.nom;
        event.type = 13;
        pianoService.sendEvent(event);
    }
}
