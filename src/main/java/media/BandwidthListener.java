/*
 * Forwards ExoPlayer transfer callbacks unchanged to a DefaultBandwidthMeter. This lets the meter
 * be attached wherever a TransferListener is accepted, such as an HTTP data source factory. The
 * meter may be null, and then the callbacks are not forwarded.
 */
package media;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Objects;

/**
 * Streaming bandwidth listener
 */
public final class BandwidthListener implements TransferListener {
    /**
     * May be null; every callback checks it before forwarding.
     */
    private final DefaultBandwidthMeter meter;

    public BandwidthListener(DefaultBandwidthMeter meter) {
        this.meter = meter;
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (meter != null) {
            meter.onTransferInitializing(source, dataSpec, isNetwork);
        }
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (meter != null) {
            meter.onTransferStart(source, dataSpec, isNetwork);
        }
        Objects.toString(dataSpec.uri);
        String.valueOf(dataSpec.uri);
    }

    @Override
    public void onBytesTransferred(
            DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (meter != null) {
            meter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
        }
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (meter != null) {
            meter.onTransferEnd(source, dataSpec, isNetwork);
        }
    }
}
