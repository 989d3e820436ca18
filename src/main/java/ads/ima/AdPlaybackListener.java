package ads.ima;

/**
 * Told by the AdRequestBroker, once its request is done, whether ads may play.
 */
public interface AdPlaybackListener {
    /**
     * AdsRequestTask calls this from onPostExecute, on the main thread, once per request.
     */
    void setEnabled(boolean enabled);
}
