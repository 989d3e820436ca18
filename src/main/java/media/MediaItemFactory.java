package media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.config.DrmConfig;
import images.ImageLoader;
import app.playlist.MediaUrl;
import app.playlist.PlaylistItem;

/**
 * A factory class providing methods that allow to create a {@link MediaItem} and a {@link
 * DefaultDataSourceFactory}.
 */
public final class MediaItemFactory {

    /**
     * Returns null for a null item; otherwise the item itself is stored as the tag.
     */
    @Nullable
    public static MediaItem toMediaItem(@Nullable final PlaylistItem item) {
        Optional<PlaylistItem> optItem = Optional.ofNullable(item);
        if (!optItem.isPresent()) {
            return null;
        } else {
            final PlaylistItem mediaItem = optItem.get();
            // When the item has neither a url nor any urls, null is returned.
            List<MediaUrl> urls = Optional.ofNullable(mediaItem.sources).orElse(new ArrayList<>());
            if (mediaItem.file == null && urls.isEmpty()) {
                return null;
            }
            // The single url takes priority; only when it is null is the first entry of urls used.
            final String uri = Optional.ofNullable(mediaItem.file).orElseGet(() -> urls.get(0).file);
            final String mimeType = ImageLoader.getMimeType(Uri.parse(uri));
            MediaItem.Builder mediaItemBuilder =
                    new MediaItem.Builder().setMediaMetadata(
                            new MediaMetadata.Builder().setTitle(mediaItem.title).build()
                    ).setMediaId(mediaItem.mediaId).setUri(uri).setTag(mediaItem).setMimeType(mimeType);
            // The labelled block lets a missing DRM config skip DRM setup without nesting the
            // rest.
            drm: {
                final DrmConfig drmConfig = mediaItem.drm;
                if (drmConfig == null) {
                    break drm;
                }
                // DRM is always configured as Widevine, with only the license URI taken from the
                // item.
                MediaItem.DrmConfiguration drmConfiguration = new MediaItem.DrmConfiguration.Builder(
                        C.WIDEVINE_UUID)
                        .setLicenseUri(drmConfig.url).build();
                mediaItemBuilder.setDrmConfiguration(drmConfiguration);
            }
            MediaItem mi = mediaItemBuilder.build();
            return mi;
        }
    }

    /**
     * Returns a data source factory constructed from values of the given parameters.
     *
     * @param context                    the application context.
     * @param requestProperties          the headers to be included in the HTTP requests.
     * @param meter                      another custom bandwidth monitor.
     * @param allowCrossProtocolRedirect whether cross-protocol redirects (i.e. redirects from HTTP to
     *                                   HTTPS and vice versa) are enabled.
     * @return a data source factory.
     */
    public static DefaultDataSourceFactory createDataSourceFactory(Context context,
                                                                   Map requestProperties, DefaultBandwidthMeter meter, boolean allowCrossProtocolRedirect) {
        // version name for User-Agent string
        String version = "?";
        // If the package lookup fails, the version stays "?" in the User-Agent.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // no-trace
        }
        // user-agent string
        String userAgent = String.format("%s/%s (Linux;Android %s) %s",
                "ExoPlayerDemo", version, Build.VERSION.RELEASE,
                "ExoPlayerLib/2.18.1");

        // Both timeouts are 8000 ms; the meter is wrapped for HTTP transfers only.
        final DefaultHttpDataSource.Factory f = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(new BandwidthListener(meter))
                .setConnectTimeoutMs(8000)
                .setReadTimeoutMs(8000)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirect);
        // With null properties, the HTTP factory's default headers are left unchanged.
        if (requestProperties != null) {
            f.setDefaultRequestProperties(requestProperties);
        }
        return new DefaultDataSourceFactory(context, null, f);
    }

    /**
     * A factory of data sources reading the app's assets, for "asset:///" addresses.
     */
    public static final class AssetSourceFactory implements DataSource.Factory {
        private final Context context;

        public AssetSourceFactory(Context context) {
            this.context = context;
        }

        @Override
        public DataSource createDataSource() {
            return new AssetDataSource(context);
        }
    }
}
