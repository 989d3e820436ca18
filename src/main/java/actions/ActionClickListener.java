package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * Clic dont le code choisit l'écran et l'action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object a;
    public final int b;

    public ActionClickListener(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (b) {
            case 4: {
                // Lien « Écrivez au service à la clientèle » de la connexion : ouvrir un courriel.
                final ActiviteConnectezVous connexion = (ActiviteConnectezVous) a;
                connexion.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                return;
            }
            case 5: {
                // Bouton « personnaliser » du menu des sections : entre dans le mode d'édition, ou en
                // sort s'il y est déjà; le tiroir reste ouvert pendant l'édition.
                ActivitePrincipale principale = (ActivitePrincipale) a;
                if (principale.menuAdapter.editMode) {
                    principale.exitEditMode();
                } else {
                    principale.menuAdapter.reloadSections(true);
                    principale.drawerLayout.r(2, Gravity.START);
                    principale.personaliserButton.setImageResource(R.drawable.ic_valide);
                }
                return;
            }
        }
    }
}
