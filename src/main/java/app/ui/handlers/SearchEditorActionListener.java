package app.ui.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quatera.appmobile.activites.ActiviteRecherche;
import resources.ResourceHelper;

/**
 * Starts a search in {@link ActiviteRecherche} when a key is pressed in the search field.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  private final ActiviteRecherche activity;

  public SearchEditorActionListener(ActiviteRecherche activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Remplacer la recherche
            activity.requete = view.getText().toString();
            // Vérifier si la requete est vide
            if (!activity.requete.isEmpty()) {
                // Lancer la recherche
                activity.champRecherche.clearFocus();
                activity.champRecherche.setCursorVisible(false);
                InputMethodManager imm = ResourceHelper.getSystemService(activity, InputMethodManager.class);
                imm.hideSoftInputFromWindow(activity.champRecherche.getWindowToken(), 0);
                activity.rechercher(0, activity.requete);
            }
            return true;
        }
        return false;
  }
}
