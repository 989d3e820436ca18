/*
 * One Observer implementation serves six kinds of target. Each case casts the target and the
 * changed value to the types it expects, so a mismatched pair fails with ClassCastException. Type
 * 0 marks a PlayerViewModel3 as dismissed and hides it; 1 checks a caption submenu entry; 2 passes
 * chapter cues to a control bar; 3 toggles a container child's visibility; 4 records an audio
 * track label on a menu; 5 sets overlay text from HTML. Any other type starts or cancels a
 * playlist countdown.
 */
package app.cast;

import android.text.Html;

import com.jwplayer.ui.views.CaptionsSubmenuView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.OverlayView;
import com.jwplayer.ui.views.PlaylistView;

import java.util.List;

import media.track.AudioTrack;
import app.media.caption.CaptionTrack;

// Shared observer; the type selects which target is updated on change.
public final class ViewObserver implements androidx.lifecycle.Observer {
    /**
     * Values outside 0 to 5 fall to the playlist branch.
     */
    public final int type;
    public final Object target;

    public ViewObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean visible;
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 0:
                PlayerViewModel3 vm = (PlayerViewModel3) owner;
                vm.dismissedLive.k(true);
                vm.updateVisibility(false);
                break;
            case 1:
                CaptionsSubmenuView captionsSubmenuView = (CaptionsSubmenuView) owner;
                CaptionTrack captionTrack = (CaptionTrack) obj;
                int submenuFlag = CaptionsSubmenuView.f;
                if (captionTrack != null) {
                    Integer trackIndex = (Integer) captionsSubmenuView.itemToId.get(captionTrack);
                    if (trackIndex != null) {
                        // The checked-change listener is detached around check and then restored
                        // from the view's e field, so the check call does not reach that listener.
                        captionsSubmenuView.setOnCheckedChangeListener(null);
                        captionsSubmenuView.check(trackIndex);
                        captionsSubmenuView.setOnCheckedChangeListener(captionsSubmenuView.e);
                        break;
                    }
                    // A track that has no entry in itemToId, like a null track, clears the
                    // selection.
                    captionsSubmenuView.clearCheck();
                    break;
                }
                captionsSubmenuView.clearCheck();
                break;
            case 2:
                ControlbarView controlbarView = (ControlbarView) owner;
                List chapterCues = (List) obj;
                controlbarView.Q.setChapterCueMarkers(chapterCues);
                break;
            case 3:
                ControlsContainerView controlsContainerView = (ControlsContainerView) owner;
                Boolean onOff = (Boolean) obj;
                int containerFlag = ControlsContainerView.f0;
                controlsContainerView.getClass();
                if (onOff != null) {
                    visible = onOff.booleanValue();
                } else {
                    // A null value counts as shown; 0 and 8 are View.VISIBLE and View.GONE.
                    visible = true;
                }
                controlsContainerView.M.setVisibility(visible ? 0 : 8);
                break;
            case 4:
                MenuView menuView = (MenuView) owner;
                AudioTrack audioTrack = (AudioTrack) obj;
                int menuFlag = MenuView.i0;
                menuView.getClass();
                // A null track leaves the previous label in W.
                if (audioTrack != null) {
                    menuView.W = audioTrack.label;
                    break;
                } else {
                    break;
                }
            case 5:
                OverlayView overlayView = (OverlayView) owner;
                String str = (String) obj;
                if (str == null) {
                    str = "";
                } else {
                    int overlayFlag = OverlayView.T;
                    overlayView.getClass();
                    // HTML markup is converted to plain text. The content description gets the
                    // same conversion, and null becomes the empty string for both.
                    str = Html.fromHtml(str).toString();
                }
                overlayView.M.setText(str);
                overlayView.M.setContentDescription(obj != null ? Html.fromHtml((String) obj).toString() : "");
                break;
            default:
                PlaylistView playlistView = (PlaylistView) owner;
                // The value is unboxed directly, so it must be non-null. True starts the countdown
                // with the duration and remaining seconds from the view's M field; false cancels
                // it.
                boolean shouldDisplay = ((Boolean) obj).booleanValue();
                int playlistFlag = PlaylistView.i0;
                playlistView.getClass();
                if (shouldDisplay) {
                    playlistView.a0.startCountdown(Integer.valueOf(playlistView.M.countdownDuration), Integer.valueOf(playlistView.M.remainingSeconds));
                    break;
                } else {
                    playlistView.a0.cancelCountdown();
                    break;
                }
        }
    }
}
