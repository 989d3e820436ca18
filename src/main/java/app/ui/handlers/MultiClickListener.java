/*
 * Each instance is bound to one id at construction. onClick casts the stored object to the type
 * that id expects, so a mismatched object throws ClassCastException on the first click. Case 0
 * checks every field before deciding, so all empty fields are marked at once. Case 1 acts only
 * outside menu edit mode. The default case does nothing when there is no drawer.
 */
package app.ui.handlers;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import analytics.AnalyticsEvent;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.composantes.BarreOutilsPrincipale;
import resources.ResourceHelper;

/**
 * Click listener shared by several screens; {@code id} selects the behaviour:
 * 0 validates the {@link ActiviteCreezCompte} form, 1 opens the cultural agenda section
 * of {@link ActivitePrincipale}, any other value opens the navigation menu of
 * {@link BarreOutilsPrincipale}.
 */
public final class MultiClickListener implements View.OnClickListener {
  private final int id;

  /**
   * The field is typed Object because the three cases expect three different classes. Its real
   * type must match id.
   */
  private final Object activity;

  public MultiClickListener(Object activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
      ActiviteCreezCompte activity = (ActiviteCreezCompte) this.activity;
        activity.dialogueChargement.show();
            // It starts true and is only ever cleared, so a single failing field blocks
            // submission.
            boolean validateurFormulaireBon = true;
            // The user, e-mail and confirmation fields fail only when empty. Any non-empty text
            // passes here.
            if (activity.champUtilisateur.getText().length() == 0) {
                activity.champUtilisateur.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
                activity.appliquerCouleur(activity.champUtilisateur, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
                validateurFormulaireBon = false;
            }
            if (activity.champCourriel.getText().length() == 0) {
                activity.champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
                activity.appliquerCouleur(activity.champCourriel, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
                validateurFormulaireBon = false;
            }
            if (activity.champConfirmation.getText().length() == 0) {
                activity.champConfirmation.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
                activity.appliquerCouleur(activity.champConfirmation, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
                validateurFormulaireBon = false;
            }
            // The password rule is stricter: fewer than 8 characters fails, as in
            // CreezCompteFocusListener. For example, 7 characters fails and 8 passes.
            if (activity.champMotDePasse.getText().length() < 8) {
                activity.champMotDePasse.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
                activity.appliquerCouleur(activity.champMotDePasse, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
                validateurFormulaireBon = false;
            }
            // The loading dialog was shown before validation, so it is dismissed on failure. On
            // success, verifierMotDePasse(true) runs and the dialog stays shown.
            if (!validateurFormulaireBon) {
                            activity.dialogueChargement.dismiss();
            } else {
                activity.verifierMotDePasse(true);
            }
      break;
      }
      case 1: {
      ActivitePrincipale activity = (ActivitePrincipale) this.activity;
        // Clicks are ignored while the menu adapter is in edit mode.
        if (!activity.menuAdapter.editMode) {
            activity.drawerLayout.b(GravityCompat.START);
            // The page index is the position of the agenda section in the adapter's section list.
            // If the section is absent, indexOf returns -1, and that value is passed on unchanged.
            activity.sectionsPager.v(activity.sectionsAdapter.sections.indexOf(activity.sessionManager.getDonneesDuJour().obtenirSectionAgendaCulturel()), true);
        }
      break;
      }
      default: {
      BarreOutilsPrincipale activity = (BarreOutilsPrincipale) this.activity;
        DrawerLayout drawerLayout = activity.drawerLayout;
        // Without a drawer, the click does nothing and no analytics event is sent.
        if (drawerLayout != null) {
            drawerLayout.p(GravityCompat.START);
            AnalyticsEvent evenementAnalytique = new AnalyticsEvent();
            // The event of type 2 with section "menu navigation" is sent only after the drawer
            // call.
            evenementAnalytique.type = 2;
            evenementAnalytique.section = "menu navigation";
            activity.tracker.sendEvent(evenementAnalytique);
        }
      break;
      }
    }
  }
}
