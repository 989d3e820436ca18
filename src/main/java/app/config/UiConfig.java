/*
 * Every flag is a final field with a constant initializer, so every instance holds the same values
 * and no constructor or builder can change them.
 */
package app.config;

/**
 * Settings of the player's own interface: which layers are shown. Every layer is shown.
 */
public final class UiConfig
{
    public final boolean showOverlay                 = true;
    public final boolean showControlbar              = true;
    public final boolean showCenterControls          = true;
    public final boolean showNextUp                  = true;
    public final boolean showSideSeek                = true;
    public final boolean showLogoView                = true;
    public final boolean showError                   = true;
    public final boolean showPlaylist                = true;
    public final boolean showSettingsMenu            = true;
    public final boolean showQualitySubmenu          = true;
    public final boolean showCaptionsSubmenu         = true;
    public final boolean showPlaybackSubmenu         = true;
    public final boolean showAudiotracksSubmenu      = true;
    public final boolean showPlayerControlsContainer = true;
    public final boolean showCastingMenu             = true;
    public final boolean showChapters                = true;
    public final boolean showAdsControl              = true;
    public final boolean onScreen                    = true;
    public final boolean seekEnabled                 = true;
    public final boolean captionsButton              = true;
    /**
     * muted is the only flag initialized to false; all the others, seekEnabled and captionsButton
     * included, are true.
     */
    public final boolean muted                       = false;
}
