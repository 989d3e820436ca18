/*
 * Drives the visibility of a logo overlay from player configuration and ad-break events. attach
 * reads the logo settings from the config, publishes whether any are present through
 * isAdBreakActive, and registers for the ad-break start and end event types; detach removes those
 * registrations. The handler taking an AdBreakStartEvent hides the presenter. The handler taking
 * an AdBreakEndEvent restores visibility when a logo configuration exists. show does nothing
 * unless that configuration is present and enabled.
 */
package app.cast;

import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.player.PlaybackStateTracker;

import app.config.LogoConfig;
import app.config.PlayerConfig;

import controls.ControlsAutoHider;

import events.AdBreakEndEvent;
import events.AdBreakStartEvent;

import layout.LayoutHost;

import listeners.ArticleSelectionListener;
import listeners.PageChangeListener;

import player.events.AdEvent2;

public final class AdBreakViewModel extends LockablePresenter implements ArticleSelectionListener, PageChangeListener {
    /**
     * Starts false and is set again on each attach to whether the config carried logo settings.
     */
    public final androidx.lifecycle.q_2<Boolean> isAdBreakActive;
    public LogoConfig adBreak;
    public PlayerEventDispatcher adEvents;

    public AdBreakViewModel(LayoutHost layoutHost, ControlsAutoHider controlsAutoHider, ControlsAutoHider secondControlsAutoHider, SeekEventDispatcher seekEventDispatcher, PlayerEventDispatcher adRemoteEventDispatcher, PlaybackStateTracker playbackStateTracker) 
	{
        super(seekEventDispatcher, secondControlsAutoHider, layoutHost, controlsAutoHider, playbackStateTracker);
        this.adEvents = adRemoteEventDispatcher;
        this.isAdBreakActive = new androidx.lifecycle.q_2<>(Boolean.FALSE);
    }

    @Override
    public final void attach(PlayerConfig config) 
	{
        super.attach(config);
        // Kept in a field because show and the end-event handler read it after attach returns.
        LogoConfig adBreak = config.logoConfig;
        this.adBreak = adBreak;
        this.isAdBreakActive.k(adBreak != null);
        this.updateVisibility(this.adBreak != null);
        this.adEvents.addListener(AdEvent2.AD_BREAK_START, this);
        this.adEvents.addListener(AdEvent2.AD_BREAK_END, this);
    }

    @Override
    public final void detach() 
	{
        super.detach();
        this.adEvents.removeListener(AdEvent2.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEvent2.AD_BREAK_END, this);
    }

    @Override
    public final void release() 
	{
        super.release();
        // detach must run before this, because it needs the dispatcher reference that is dropped
        // here in order to unregister.
        this.adEvents = null;
    }

    @Override
    public final void show() 
	{
        LogoConfig adBreak = this.adBreak;
        if (adBreak != null && adBreak.enabled) super.show();
    }

    @Override
    public final void onPageChanged(AdBreakStartEvent ev) 
	{
        this.updateVisibility(Boolean.FALSE);
    }

    @Override
    public final void onArticleSelected(AdBreakEndEvent ev) 
	{
        this.updateVisibility(this.adBreak != null);
    }
}
