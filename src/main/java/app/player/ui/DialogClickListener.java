/*
 * Click handler whose target is a plain Object rather than a view callback, because one of its
 * kinds receives an Article model. Kind 0 triggers pipController, reached through a VastAdsView.
 * Kind 1 opens a password recovery dialog on the login activity. Any other kind hands the Article
 * to ToastManager.openArticleMedia.
 */
package app.player.ui;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import app.ui.handlers.RecoverPasswordClickListener;
import app.toast.ToastManager;
import pip.PlayWhenReadyGate;
import article.view.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    public DialogClickListener(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {	
        LinearLayout.LayoutParams layoutParams;
        int i = this.kind;
		Object o = this.target;

		switch (i) {
            case 0:
				((VastAdsView) o).a.appConfig.pipController.trigger();
			break;

            case 1:
                ActiviteConnectezVous activiteConnexion = (ActiviteConnectezVous) o;
                int valeurDefaut = ActiviteConnectezVous.valeurDefaut;
				activiteConnexion.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(activiteConnexion);
                // The field starts with whatever is in champCourriel, so the user can confirm or
                // edit the address already typed on the login form.
                EditText editText = new EditText(activiteConnexion);
				editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				// Margins are 10 dp left and right and 4 dp top and bottom, converted to pixels by
				// AppUtils.dpToPx.
				layoutParams.setMargins(AppUtils.dpToPx(10), AppUtils.dpToPx(4), AppUtils.dpToPx(10), AppUtils.dpToPx(4));
				editText.setLayoutParams(layoutParams);
				editText.setText(activiteConnexion.champCourriel.getText().toString());
				builder.setTitle("Récupération de mot de passe");
				builder.setMessage("Un courriel sera envoyé à l'adresse ci-dessous.");
				builder.setView(editText);
				// The EditText itself, not its current text, is handed to
				// RecoverPasswordClickListener, so the address can be read when Envoyer is
				// pressed, after any edits.
				builder.setPositiveButton("Envoyer", new RecoverPasswordClickListener(activiteConnexion, editText));
				// A null listener means Annuler only closes the dialog.
				builder.setNegativeButton("Annuler", null);
				builder.show();
			break;
			
            default:
				ToastManager.openArticleMedia((Article)o);
		}	   
	}
}
