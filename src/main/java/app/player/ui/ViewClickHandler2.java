/*
 * Shares one click listener across player views, an activity and an article fragment. onClick
 * casts the stored target to the type that its kind expects, so a wrong pair fails with
 * ClassCastException. The kinds cover starting playback, a menu call, leaving fullscreen and
 * toggling ad pause through a script string sent over the ad bridge. Two more open favorites and,
 * by default, show the article section's info dialog.
 */
package app.player.ui;

import android.text.Spanned;
import android.view.View;

import com.google.android.gms.internal.ads.ro;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.PlaylistView;
import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.modele.Infos;
import com.quatera.appmobile.modele.sections.SectionZone;

import app.article.ArticleFragment2;
import app.cast.AdPresenter;
import app.cast.NextUpPresenter;
import app.cast.PlayerViewModel;
import app.player.WebPlayerController;
import app.player.bridge.PlaybackController;
import article.view.InfoDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

// kind selects which target this shared click listener acts on.
public final class ViewClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = ((CenterControlsView) this.target).M;
                ((PlaybackController) playerViewModel.mediaApi).playWithReason();
                playerViewModel.updateControls();
                return;
            case 1:
                int i = MenuView.i0;
                MenuView menuView = (MenuView) this.target;
                menuView.f();
                return;
            case 2:
                NextUpPresenter nextUpPresenter = ((PlaylistView) this.target).M;
                // A missing presenter or a missing playerSettings makes the click do nothing;
                // otherwise fullscreen is switched off.
                if (nextUpPresenter != null) {
                    WebPlayerController webPlayerController = nextUpPresenter.playerSettings;
                    if (webPlayerController != null) {
                        webPlayerController.setFullscreen(false);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                VastAdsView vastAdsView = (VastAdsView) this.target;
                AdPresenter adPresenter = vastAdsView.a;
                // The first argument to pauseAd follows adPlaying: true while an ad plays and
                // false otherwise, so the one button toggles. The reason becomes 'interaction',
                // and Locale.US keeps the lower-casing independent of device locale rules such as
                // Turkish dotted and dotless I.
                if (adPresenter.adPlaying) {
                    ro roVar = adPresenter.adContainer;
                    ((android.support.v4.media.a_2) roVar.bridge).g("playerInstance.pauseAd(true, {'reason':'" + "INTERACTION".toLowerCase(Locale.US) + "'});", true, true);
                } else {
                    ro roVar2 = adPresenter.adContainer;
                    ((android.support.v4.media.a_2) roVar2.bridge).g("playerInstance.pauseAd(false, {'reason':'" + "INTERACTION".toLowerCase(Locale.US) + "'});", true, true);
                }
                return;
            case 4:
                ActivitePrincipale activitePrincipale = (ActivitePrincipale) this.target;
                ActivitePrincipale activitePrincipale2 = ActivitePrincipale.instance;
                activitePrincipale.openFavorites(false);
                return;
            default:
                ArticleFragment2 articleFragment2 = (ArticleFragment2) this.target;
                int i3 = ArticleFragment2.ZERO_INDEX;
                // Throws if the fragment reference is null, before anything is read from it.
                Intrinsics.checkNotNullParameter(articleFragment2, "this$0");
                SectionZone sectionZone = articleFragment2.sectionZone;
                Infos infos = sectionZone != null ? sectionZone.getInfos() : null;
                // No dialog appears when sectionZone or its infos is null.
                if (infos != null) {
                    InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(articleFragment2.T());
                    String titre = infos.getTitre();
                    Spanned spanned = null;
                    Spanned titleSpanned = null;
                    // Titre and texte are each converted from HTML with flags 0 (legacy mode). A
                    // null string leaves the matching dialog field null rather than empty.
                    if (titre != null) {
                        titleSpanned = androidx.core.text.HtmlCompat.fromHtml(titre, 0);
                        Intrinsics.checkNotNullExpressionValue(titleSpanned, "fromHtml(this, flags, imageGetter, tagHandler)");
                    }
                    infoDialogBuilder.title = titleSpanned;
                    String texte = infos.getTexte();
                    if (texte != null) {
                        spanned = androidx.core.text.HtmlCompat.fromHtml(texte, 0);
                        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");
                    }
                    infoDialogBuilder.text = spanned;
                    // show() runs only after both title and text are assigned, so the dialog is
                    // built with both.
                    infoDialogBuilder.show();
                    return;
                }
                return;
        }
    }
}
