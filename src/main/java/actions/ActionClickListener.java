package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * 4: the sign-in screen's customer service link, opens an email; 5: the section menu's "customise"
 * button, enters edit mode or leaves it.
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
        // b picks the action, and a must be that action's owner or the cast throws; any other
        // value of b does nothing.
        switch (b) {
            case 4: {
                // The sign-in screen's "write to customer service" link: open an email.
                final ActiviteConnectezVous connexion = (ActiviteConnectezVous) a;
                // A bare mailto: leaves the recipient to the user; with no app for ACTION_SENDTO,
                // startActivity throws ActivityNotFoundException.
                connexion.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                return;
            }
            case 5: {
                // The section menu's "customise" button: enters edit mode, or leaves it if already
                // in it; the drawer stays open while editing.
                ActivitePrincipale principale = (ActivitePrincipale) a;
                if (principale.menuAdapter.editMode) {
                    principale.exitEditMode();
                } else {
                    principale.menuAdapter.reloadSections(true);
                    principale.drawerLayout.r(2, Gravity.START);
                    // The check icon shows while editing; the next click finds editMode set and
                    // goes through exitEditMode.
                    principale.personaliserButton.setImageResource(R.drawable.ic_valide);
                }
                return;
            }
        }
    }
}
