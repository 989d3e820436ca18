/*
 * Names player error categories; ExceptionErrorMap maps exactly one exception class to each of
 * these 34 constants, one per category.
 */
package app.player.error;

public enum ErrorType {

    HttpDataSourceException,
    HttpInvalidResponseCodeException,
    /**
     * Spelled ClearText, while the mapped class is CleartextNotPermittedException.
     */
    ClearTextNotPermitted,
    InvalidContentTypeException,
    AssetDataSourceException,
    ContentDataSourceException,
    FileDataSourceException,
    RawResourceDataSourceException,
    DecoderInitializationException,
    DecoderQueryException,
    /**
     * Filled from the Android MediaCodec.CryptoException, grouped with the DRM errors.
     */
    DrmCryptoException,
    DrmMissingSchemeDataException,
    DrmSessionException,
    DrmKeysExpiredException,
    UnsupportedDrmException,
    /**
     * Filled from the generic DecoderException class, not an audio-specific one.
     */
    AudioDecoderException,
    AudioProcessorUnhandledFormatException,
    AudioSinkConfigurationException,
    AudioSinkInitializationException,
    AudioSinkWriteException,
    InvalidAudioTrackTimestampException,
    SubtitleDecoderException,
    HlsSampleQueueMappingException,
    HlsPlaylistResetException,
    HlsPlaylistStuckException,
    SsMissingFieldException,
    DashManifestStaleException,
    BehindLiveWindowException,
    UnrecognizedInputFormatException,
    IllegalSeekPositionException,
    ParserException,
    IllegalArgumentException,
    IOException,
    ExoPlaybackException
}
