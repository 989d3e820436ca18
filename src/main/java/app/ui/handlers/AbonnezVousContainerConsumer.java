/*
 * Receives a product details object through the generic result callback and makes the subscription
 * container clickable. A tap then runs an ActionClickListener built from that product. If the
 * layout has no such container, nothing happens.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProductDetails;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;

import callback.ResultCallback;

/**
 * Reçoit les détails du produit et attache l'{@link ActionClickListener}
 * au conteneur d'abonnement, si la vue existe.
 */
public final class AbonnezVousContainerConsumer implements ResultCallback {

    public final ActiviteAbonnezVous activity;

    public AbonnezVousContainerConsumer(ActiviteAbonnezVous activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes the callback is given a ProductDetails; any other type throws
        // ClassCastException here.
        final ProductDetails offreMensuelle = (ProductDetails) obj;

        AppCompatActivity activite = activity;
        final View containerMensuel = activite.findViewById(R.id.abonnezVousContainer);
        if (containerMensuel != null) {

            // The leading 0 is passed unchanged to ActionClickListener, which defines its meaning.
            containerMensuel.setOnClickListener(new ActionClickListener(0, activite, offreMensuelle));
        }
    }
}
