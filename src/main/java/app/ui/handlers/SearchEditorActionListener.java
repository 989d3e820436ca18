package app.ui.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quatera.appmobile.activites.ActiviteRecherche;
import resources.ResourceHelper;

/**
 * Starts a search in {@link ActiviteRecherche} on the keyboard's search action or a key pressed in
 * the search field.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  private final ActiviteRecherche activity;

  public SearchEditorActionListener(ActiviteRecherche activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Remplacer la recherche
            activity.query = view.getText().toString();
            // Vérifier si la requete est vide
            if (!activity.query.isEmpty()) {
                // Lancer la recherche
                activity.searchField.clearFocus();
                activity.searchField.setCursorVisible(false);
                InputMethodManager imm = ResourceHelper.getSystemService(activity, InputMethodManager.class);
                imm.hideSoftInputFromWindow(activity.searchField.getWindowToken(), 0);
                activity.loadResults(0, activity.query);
            }
            return true;
        }
        return false;
  }
}
