package app.playlist;

/**
 * External metadata of a playlist item; no values of it are read.
 */
public final class ExternalMetadata {
}
