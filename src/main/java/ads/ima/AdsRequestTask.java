package ads.ima;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

/**
 * Runs the broker's request off the main thread, then marks the broker done and tells each
 * listener the answer; a failed request answers false.
 */
public final class AdsRequestTask extends AsyncTask<Void, Void, Boolean> {
    public final AdRequestBroker broker;
    public final Callable<Boolean> request;

    public AdsRequestTask(AdRequestBroker broker, Callable<Boolean> request) {
        this.broker = broker;
        this.request = request;
    }

    @Override
    protected final Boolean doInBackground(Void... voids) {
        try {
            // Boolean.TRUE.equals turns a null result into false, so unboxing never throws.
            return Boolean.TRUE.equals(request.call());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the request counts as no ads rather than failing the task.
            return false;
        }
    }

    @Override
    protected final void onPostExecute(Boolean enabled) {
        // The answer is stored before state becomes 3, so code that sees 3 reads the final answer.
        broker.enabled = enabled;
        broker.state = 3;
        for (AdPlaybackListener listener : broker.listeners) {
            listener.setEnabled(enabled);
        }
    }
}
