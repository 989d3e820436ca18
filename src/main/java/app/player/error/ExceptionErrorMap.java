/*
 * Maps player and I/O exception classes to ErrorType constants through a static HashMap that is
 * filled once, when the class is first initialized. Keys are Class objects compared by identity,
 * so a lookup matches only the exact registered class, and a subclass that is not listed returns
 * null rather than its parent's type.
 */
package app.player.error;

import android.media.MediaCodec;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.source.hls.SampleQueueMappingException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.io.IOException;
import java.util.HashMap;

/**
 * Holds only static content, so no instance is ever needed.
 */
public final class ExceptionErrorMap {

    /**
     * Looked up by an exception's getClass(), e.g. IOException.class gives ErrorType.IOException,
     * while an unlisted subclass of IOException gives null.
     */
    public static final HashMap<Class<?>, ErrorType> errorTypeByException = new HashMap<>();

    static {

        // Each HTTP exception class needs its own entry, since an exact-class key never matches a
        // nested type through its parent.
        errorTypeByException.put(HttpDataSource.InvalidResponseCodeException.class, ErrorType.HttpInvalidResponseCodeException);
        errorTypeByException.put(HttpDataSource.HttpDataSourceException.class, ErrorType.HttpDataSourceException);
        errorTypeByException.put(HttpDataSource.CleartextNotPermittedException.class, ErrorType.ClearTextNotPermitted);
        errorTypeByException.put(HttpDataSource.InvalidContentTypeException.class, ErrorType.InvalidContentTypeException);
        errorTypeByException.put(AssetDataSource.AssetDataSourceException.class, ErrorType.AssetDataSourceException);
        errorTypeByException.put(ContentDataSource.ContentDataSourceException.class, ErrorType.ContentDataSourceException);
        errorTypeByException.put(FileDataSource.FileDataSourceException.class, ErrorType.FileDataSourceException);
        errorTypeByException.put(RawResourceDataSource.RawResourceDataSourceException.class, ErrorType.RawResourceDataSourceException);
        errorTypeByException.put(MediaCodecRenderer.DecoderInitializationException.class, ErrorType.DecoderInitializationException);
        errorTypeByException.put(MediaCodecUtil.DecoderQueryException.class, ErrorType.DecoderQueryException);
        errorTypeByException.put(MediaCodec.CryptoException.class, ErrorType.DrmCryptoException);
        errorTypeByException.put(DefaultDrmSessionManager.MissingSchemeDataException.class, ErrorType.DrmMissingSchemeDataException);
        errorTypeByException.put(DrmSession.DrmSessionException.class, ErrorType.DrmSessionException);
        errorTypeByException.put(KeysExpiredException.class, ErrorType.DrmKeysExpiredException);
        errorTypeByException.put(UnsupportedDrmException.class, ErrorType.UnsupportedDrmException);
        // Only the exact DecoderException class maps here; its subclasses need entries of their
        // own.
        errorTypeByException.put(DecoderException.class, ErrorType.AudioDecoderException);
        errorTypeByException.put(AudioProcessor.UnhandledAudioFormatException.class, ErrorType.AudioProcessorUnhandledFormatException);
        errorTypeByException.put(AudioSink.ConfigurationException.class, ErrorType.AudioSinkConfigurationException);
        errorTypeByException.put(AudioSink.InitializationException.class, ErrorType.AudioSinkInitializationException);
        errorTypeByException.put(AudioSink.WriteException.class, ErrorType.AudioSinkWriteException);
        errorTypeByException.put(DefaultAudioSink.InvalidAudioTrackTimestampException.class, ErrorType.InvalidAudioTrackTimestampException);
        errorTypeByException.put(SubtitleDecoderException.class, ErrorType.SubtitleDecoderException);
        errorTypeByException.put(SampleQueueMappingException.class, ErrorType.HlsSampleQueueMappingException);
        errorTypeByException.put(HlsPlaylistTracker.PlaylistResetException.class, ErrorType.HlsPlaylistResetException);
        errorTypeByException.put(HlsPlaylistTracker.PlaylistStuckException.class, ErrorType.HlsPlaylistStuckException);
        errorTypeByException.put(SsManifestParser.MissingFieldException.class, ErrorType.SsMissingFieldException);
        errorTypeByException.put(DashManifestStaleException.class, ErrorType.DashManifestStaleException);
        errorTypeByException.put(BehindLiveWindowException.class, ErrorType.BehindLiveWindowException);
        errorTypeByException.put(UnrecognizedInputFormatException.class, ErrorType.UnrecognizedInputFormatException);
        errorTypeByException.put(IllegalSeekPositionException.class, ErrorType.IllegalSeekPositionException);
        errorTypeByException.put(ParserException.class, ErrorType.ParserException);
        // This key is java.lang.IllegalArgumentException, the class; the value is the enum
        // constant that shares its name.
        errorTypeByException.put(IllegalArgumentException.class, ErrorType.IllegalArgumentException);
        // Only java.io.IOException itself; subclasses such as FileNotFoundException are not keys.
        errorTypeByException.put(IOException.class, ErrorType.IOException);
        // Looking up the player's wrapper exception gives this generic type; looking up its
        // cause's class instead may give a more specific one.
        errorTypeByException.put(ExoPlaybackException.class, ErrorType.ExoPlaybackException);

    }

}
