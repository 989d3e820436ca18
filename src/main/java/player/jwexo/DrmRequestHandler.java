/*
 * Answers ExoPlayer's DRM key and provisioning requests from a ByteDataParcelable instead of a
 * network call. It calls the retry listener before each answer and turns any exception into a null
 * response.
 */
package player.jwexo;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.UUID;

import parcel.ByteDataParcelable;

// Answers ExoPlayer's DRM key and provisioning requests with bytes from the key provider,
// notifying the DrmRetryListener before each request.
public final class DrmRequestHandler implements MediaDrmCallback {

    public final ByteDataParcelable keyProvider;
    public final DrmRetryListener listener;

    public DrmRequestHandler(ByteDataParcelable keyProvider, DrmRetryListener listener) {
        this.keyProvider = keyProvider;
        this.listener = listener;
    }

    @Override
    public final byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) {
        request.getData();

        // The listener fires even when the provider then throws.
        this.listener.onBeforeRequest();
        try {
            // Key requests are answered with the raw bytes; provisioning requests get the encoded
            // form instead.
            return this.keyProvider.getRawData();
        } catch (Exception exception) {
            exception.printStackTrace();
            // Failures are printed and returned as null instead of propagating to ExoPlayer.
            return null;
        }
    }

    @Override
    public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) {
        request.getData();

        this.listener.onBeforeRequest();
        try {
            return this.keyProvider.getEncodedData();
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public interface DrmRetryListener {

        // Called before each DRM request.
        void onBeforeRequest();
    }
}
