// Stands in for Google Mobile Ads' ad inspector closed listener interface (renamed
// ads.client.AdInspectorClosedListener): told when the ad inspector closes, with its error if any.
package ads.client;

public interface AdInspectorClosedListener {
    void onAdInspectorClosed(ErrorInfoParcel error);
}
