// Stands in for the video player SDK's ad event types (obfuscated eventtypes.AdEventType), the
// types whose payloads AdEventParser reads.
package eventtypes;

public enum AdEventType {
    AD,
    ADBREAKEND,
    ADBREAKEND2,
    ADBREAKIGNORED,
    ADBREAKS,
    ADBREAKSKIP2,
    ADBREAKSTART,
    ADREQUEST,
    ADSCHEDULE,
    ADVASTLOADED,
    CLICK,
    COMPANION,
    COMPLETEEVENT,
    CREATIVE,
    ERROR,
    IMPRESSION,
    LOAD,
    LOADSTART,
    PLAY,
    RESUME,
    TIME,
    VMAPERROR
}
