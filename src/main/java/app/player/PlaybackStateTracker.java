/*
 * Mirrors player state in plain fields by registering itself, in the constructor, with thirteen
 * event dispatchers and updating fields from its callbacks. Separate handlers write the state
 * code, the seeking flag, playlist and index, the three track lists, position and duration,
 * playback rate and the cast flag. Other code reads the fields directly or through getState, and
 * reset restores the values taken from config.
 */
package app.player;

import app.events.AdEventDispatcher;
import app.events.BufferEventDispatcher;
import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.NetworkEventDispatcher;
import app.events.PlaybackEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.TrackEventDispatcher;
import app.events.TrackEventDispatcher2;
import app.events.TransferEventDispatcher;
import listeners.ArticleSelectionListener;
import listeners.BackListener;
import listeners.BindListener;
import listeners.ChangeListener;
import listeners.DetailListener;
import listeners.DismissListener;
import listeners.EnterListener;
import listeners.EventListener;
import listeners.FocusListener;
import listeners.HeaderListener;
import listeners.InfoListener;
import listeners.InsertListener;
import listeners.ItemChosenListener;
import listeners.JoinListener;
import listeners.JumpListener;
import listeners.KeyListener;
import listeners.MenuListener;
import listeners.MuteListener;
import listeners.NavigateListener;
import listeners.OpenItemListener;
import listeners.PickListener;
import listeners.PrepareListener;
import listeners.QueryListener;
import listeners.ResetListener;
import listeners.ResultListener;
import listeners.SearchListener;
import listeners.SectionChangeListener;
import listeners.SelectListener;
import listeners.TransferListener2;
import listeners.UpdateItemListener;
import listeners.UpdateListener;
import listeners.WriteListener;
import audiotrack.AudioTrack;
import app.media.caption.CaptionTrack;
import app.config.PlayerConfig;
import player.events.AdEvent2;
import player.events.AudioEvent;
import player.events.BufferEvent;
import player.events.CaptionEvent;
import player.events.CastEvent;
import player.events.ControlsEvent;
import player.events.FullscreenEvent;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.QualityEvent;
import player.events.SeekEvent;
import player.events.SetupEvent;
import player.events.VolumeEvent;
import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdErrorEvent2;
import events.AdEvent;
import events.AudioTrackEvent;
import events.AudioTrackListEvent;
import events.BufferingEvent;
import events.CaptionSelectedEvent;
import events.CaptionsListEvent;
import events.ContentTimeInfo;
import events.DeviceStateEvent;
import events.FullscreenCommand;
import events.LevelSelectedEvent;
import events.LevelsChangedEvent;
import events.LevelsListEvent;
import events.MuteCommand;
import events.OverlayChangedEvent;
import events.PlayEvent;
import events.PlaybackRateCommand;
import events.PlayerErrorEvent;
import events.PlaylistLoadedEvent;
import events.ProgressEvent;
import events.ResumeEvent;
import events.SeekCommand;
import events.SetVisibleCommand;
import events.TimeEvent;
import events.VolumeLevelCommand;
import app.playlist.PlaylistItem;

import java.util.List;

public final class PlaybackStateTracker implements ItemChosenListener, OpenItemListener, ArticleSelectionListener, EnterListener, ResultListener, KeyListener, UpdateListener, PrepareListener, UpdateItemListener, BackListener, SelectListener, QueryListener, SearchListener, NavigateListener, ResetListener, InfoListener, BindListener, WriteListener, MenuListener, DismissListener, ChangeListener, PickListener, DetailListener, JumpListener, HeaderListener, EventListener, MuteListener, FocusListener, AdController, TransferListener2, SectionChangeListener, InsertListener, JoinListener {

	/**
	 * Read at construction and on each reset for autostart and the playlist; a replaced config
	 * takes effect only at the next reset.
	 */
	public PlayerConfig config;
	/**
	 * Mirrors DeviceStateEvent.active from onHeader; nothing here clears it, so reset leaves it
	 * unchanged.
	 */
	public boolean castActive;
	public boolean autoStart;

	// state codes as named by PlayerStateUtil.getState
	public int state = 1;
	/**
	 * Set from AdBreakEvent.index in onResult and back to 0 by reset; it is not checked against
	 * the playlist size.
	 */
	public int playlistIndex;
	/**
	 * True only from onEnter until a handler clears it: onReset, onFocus, onDismiss, onUpdateItem,
	 * onPrepare, onResult or onArticleSelected; reset leaves it as is.
	 */
	public boolean seeking;
	/**
	 * Starts at 1.0, replaced by PlaybackRateCommand.rate in onItemChosen and restored to 1.0 by
	 * reset.
	 */
	public double playbackRate = 1.0;

	/**
	 * Null until onSelect or reset assigns a list, and reset can set it back to null if
	 * config.playlist is null.
	 */
	public List<PlaylistItem> playlist;
	/**
	 * Holds audiotrack.AudioTrack items from AudioTrackListEvent.tracks; cleared to null by
	 * onResult and reset so a new item does not keep the previous list.
	 */
	public List<AudioTrack> levels;
	/**
	 * Holds CaptionTrack items from CaptionsListEvent.captions via onBind; unlike levels, neither
	 * onResult nor reset clears it.
	 */
	public List<CaptionTrack> audioTracks;

	/**
	 * Holds media.track.AudioTrack items from LevelsListEvent.levels via onPick; nothing here
	 * clears it.
	 */
	public List<media.track.AudioTrack> captions;
	/**
	 * Updated by onDetail (position only) and onMenu (position and duration); when the
	 * ContentTimeInfo comes from ProgressReporter.reportTime both values are in seconds.
	 */
	public double currentTime;
	public double duration;
	public boolean muted;

	/**
	 * A null config.autostart counts as false. Every registration passes this, so one object
	 * receives all the listed event types; the dispatchers keep that reference, and nothing here
	 * unregisters it.
	 */
	public PlaybackStateTracker(ErrorEventDispatcher errorEvents, PlayerEventDispatcher adEvents, PlaybackEventDispatcher playbackEvents, BufferEventDispatcher bufferEvents, AdEventDispatcher captionEvents, FileEventDispatcher playlistEvents, NetworkEventDispatcher qualityEvents, TrackEventDispatcher2 timeEvents, TransferEventDispatcher volumeEvents, SeekEventDispatcher viewEvents, StatusEventDispatcher viewStatusEvents, SessionEventDispatcher playerEvents, TrackEventDispatcher castEvents, PlayerConfig wrapped) {
		this.config = wrapped;
		Boolean autostart = config.autostart;
		this.autoStart = autostart != null ? autostart : false;
		errorEvents.addListener(PlaybackEvent.BUFFER, this);
		captionEvents.addListener(CaptionEvent.CAPTIONS_LIST, this);
		captionEvents.addListener(CaptionEvent.CAPTIONS_CHANGED, this);
		viewStatusEvents.addListener(FullscreenEvent.FULLSCREEN, this);
		errorEvents.addListener(PlaybackEvent.IDLE, this);
		errorEvents.addListener(PlaybackEvent.PAUSE, this);
		errorEvents.addListener(PlaybackEvent.PLAY, this);
		errorEvents.addListener(PlaybackEvent.COMPLETE, this);
		errorEvents.addListener(PlaybackEvent.ERROR, this);
		playerEvents.addListener(SetupEvent.SETUP_ERROR, this);
		playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
		playlistEvents.addListener(PlaylistEvent.PLAYLIST, this);
		timeEvents.addListener(SeekEvent.TIME, this);
		timeEvents.addListener(SeekEvent.SEEKED, this);
		qualityEvents.addListener(QualityEvent.LEVELS, this);
		qualityEvents.addListener(QualityEvent.VISUAL_QUALITY, this);
		playbackEvents.addListener(AudioEvent.AUDIO_TRACKS, this);
		playbackEvents.addListener(AudioEvent.AUDIO_TRACK_CHANGED, this);
		volumeEvents.addListener(VolumeEvent.MUTE, this);
		volumeEvents.addListener(VolumeEvent.VOLUME, this);
		errorEvents.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
		viewEvents.addListener(ControlsEvent.CONTROLBAR_VISIBILITY, this);
		bufferEvents.addListener(BufferEvent.BUFFER_CHANGE, this);
		qualityEvents.addListener(QualityEvent.LEVELS_CHANGED, this);
		adEvents.addListener(AdEvent2.AD_PLAY, this);
		adEvents.addListener(AdEvent2.AD_PAUSE, this);
		adEvents.addListener(AdEvent2.AD_COMPLETE, this);
		adEvents.addListener(AdEvent2.AD_TIME, this);
		adEvents.addListener(AdEvent2.AD_BREAK_END, this);
		adEvents.addListener(AdEvent2.AD_IMPRESSION, this);
		castEvents.addListener(CastEvent.CAST, this);
	}

	/**
	 * Ending an ad break only clears seeking; the state code is left for the next playback
	 * callback.
	 */
	@Override
	public void onArticleSelected(AdBreakEndEvent event) {
		this.seeking = false;
	}

	/**
	 * Resets per-item data for the new index: seeking, levels, currentTime and duration. With
	 * index 2, playlistIndex becomes 2 and both times 0, while state and playlist stay unchanged.
	 */
	@Override
	public void onResult(AdBreakEvent event) {
		this.playlistIndex = event.index;
		this.seeking = false;
		this.levels = null;
		this.currentTime = 0;
		this.duration = 0;
	}

	@Override
	public void onSelect(PlaylistLoadedEvent event) {
		this.playlist = event.playlist;
	}

	/**
	 * Sets code 3 and is the only handler that sets seeking to true.
	 */
	@Override
	public void onEnter(PlayEvent event) {
		this.state = 3;
		this.seeking = true;
	}

	/**
	 * Sets code 2 and leaves seeking as it is.
	 */
	@Override
	public void onBack() {
		this.state = 2;
	}

	/**
	 * onMute and onInsert both set code 4 without clearing seeking.
	 */
	@Override
	public void onMute() {
		this.state = 4;
	}

	@Override
	public void onReset() {
		this.state = 3;
		this.seeking = false;
	}

	@Override
	public void onPick(LevelsListEvent event) {
		this.captions = event.levels;
	}

	/**
	 * Any status other than 3 maps to code 5: status 3 gives state 3, while status 0, 1 or 7 all
	 * give 5.
	 */
	@Override
	public void onFocus(ProgressEvent event) {
		this.state = event.status == 3 ? 3 : 5;
		this.seeking = false;
	}

	@Override
	public void onHeader(DeviceStateEvent event) {
		this.castActive = event.active;
	}

	@Override
	public void onTransfer(MuteCommand event) {
		// The mute flag is stored into autoStart, which the ad player and the ads request read as
		// the mute state; muted holds the overlay's viewable flag.
		this.autoStart = event.mute;
	}

	@Override
	public void onEvent(AudioTrackListEvent event) {
		this.levels = event.tracks;
	}

	@Override
	public void onBind(CaptionsListEvent event) {
		this.audioTracks = event.captions;
	}

	@Override
	public void onDetail(SeekCommand event) {
		this.currentTime = event.position;
	}

	@Override
	public void onWrite(TimeEvent timeEvent) {
	}

	@Override
	public void onJoin(FullscreenCommand event) {
	}

	@Override
	public void onDismiss() {
		this.state = 5;
		this.seeking = false;
	}

	@Override
	public void onUpdate(BufferingEvent event) {
	}

	/**
	 * An error sets code 6 and clears seeking, whereas onKey sets 6 without touching seeking.
	 */
	@Override
	public void onUpdateItem(PlayerErrorEvent arg0) {
		this.state = 6;
		this.seeking = false;
	}

	@Override
	public void onKey(AdErrorEvent2 event) {
		this.state = 6;
	}

	@Override
	public void onNavigate(CaptionSelectedEvent event) {
	}

	/**
	 * Stores the rate as given; there is no range check, so zero or negative values pass through.
	 */
	@Override
	public void onItemChosen(PlaybackRateCommand event) {
		this.playbackRate = event.rate;
	}

	@Override
	public void onJump(SetVisibleCommand event) {
	}

	/**
	 * Takes both values from the event: position 12.5 and duration 90.0 give currentTime 12.5 and
	 * duration 90.0, whereas onDetail changes only currentTime.
	 */
	@Override
	public void onMenu(ContentTimeInfo event) {
		this.currentTime = event.position;
		this.duration = event.duration;
	}

	@Override
	public void onOpenItem(LevelSelectedEvent event) {
	}

	@Override
	public void onQuery(OverlayChangedEvent event) {
		this.muted = event.viewable;
	}

	@Override
	public void onInfo(LevelsChangedEvent event) {
	}

	@Override
	public void onSearch(AdEvent event) {
	}

	@Override
	public void onSectionChanged(AudioTrackEvent event) {
	}

	/**
	 * Returns to the starting code 1 and clears seeking, matching the field's initial values.
	 */
	@Override
	public void onPrepare() {
		this.state = 1;
		this.seeking = false;
	}

	@Override
	public void onInsert(ResumeEvent event) {
		this.state = 4;
	}

	/**
	 * Restores state 1, config.playlist at index 0, autostart and rate 1.0, and clears levels and
	 * both times; seeking, castActive, muted, captions and audioTracks keep their current values.
	 */
	public void reset() {
		this.state = 1;
		this.playlist = config.playlist;
		this.playlistIndex = 0;
		if ((playlist != null) && (playlist.size() > playlistIndex)) {
			PlaylistItem playlistItem = this.playlist.get(playlistIndex);
		}
		Boolean autostart = config.autostart;
		this.autoStart = autostart != null ? autostart : false;
		this.playbackRate = 1.0;
		this.levels = null;
		this.currentTime = 0;
		this.duration = 0;
	}

	/**
	 * Returns the raw code; PlayerStateUtil.getState or stateName turn it into a name and throw
	 * for codes outside 1 to 6.
	 */
	public int getState() {
		return this.state;
	}

	@Override
	public void onChange(VolumeLevelCommand event) {
	}

}
