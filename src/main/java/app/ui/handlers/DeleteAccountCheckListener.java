/*
 * Keeps the delete button in step with the checkbox. Each change sets clickability to the checked
 * value and switches between the enabled and disabled background drawables, so the look and the
 * clickability always match.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteSupprimerCompte;
import resources.ResourceHelper;

/**
 * Enables the delete button of {@link ActiviteSupprimerCompte} only while the confirmation box is checked.
 */
public final class DeleteAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final Button button;

  private final ActiviteSupprimerCompte activity;

  public DeleteAccountCheckListener(Button button, ActiviteSupprimerCompte activity) {
    this.button = button;
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean rocherCoche) {
    View view = button;
        // Clickability is set before either branch runs, so every check change updates it together
        // with the background.
        view.setClickable(rocherCoche);
        if (rocherCoche) {
            view.setBackground(ResourceHelper.Drawables.getDrawable(activity, R.drawable.arriere_plan_bouton_supprimer_compte));
        } else {
            view.setBackground(ResourceHelper.Drawables.getDrawable(activity, R.drawable.arriere_plan_bouton_supprimer_compte_disabled));
        }
  }
}
