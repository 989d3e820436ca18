package errors;

/**
 * Error categories as the page's player script names them.
 */
public enum ErrorCategory {
    /**
     * The names must stay exactly as the script spells them.
     */
    badConnection, cantPlayVideo, liveStreamDown, protectedContent, technicalError
}
