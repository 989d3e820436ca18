/*
 * Logs a login error under the activity's simple class name and forwards it to the shared error
 * reporter.
 */
package app.ui.handlers;

import android.util.Log;

import com.quatera.appmobile.activites.ActiviteConnectezVous;
import io.reactivex.rxjava3.functions.Consumer;
import reporting.ErrorReporter;

/**
 * Journalise et signale l'erreur survenue lors de la connexion.
 */
public final class ConnectezVousErrorConsumer implements Consumer<Object> {

    public final ActiviteConnectezVous activite;

    public ConnectezVousErrorConsumer(ActiviteConnectezVous activite) {
        this.activite = activite;
    }

  @Override
  public void accept(Object exception) {
    // The value is cast to `Throwable`, so any other object throws `ClassCastException` before it
    // is logged or reported.
    Log.e(activite.getClass().getSimpleName(), ((Throwable) exception)
        .getMessage(), (Throwable) exception);
    ErrorReporter.getInstance().report((Throwable) exception);
  }
}
