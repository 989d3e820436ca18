// Stands in for the Open Measurement SDK's ad position (com.iab.omid...adsession.media.Position),
// as bundled in the video player: where an ad plays in the content.
package com.iab.omid.library.jwplayer.adsession.media;

public enum Position {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE
}
