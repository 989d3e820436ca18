/*
 * Card for the next playlist item, made of a title, a countdown label and a circular progress
 * indicator that an animator drives up to 100 while the countdown runs. The constructor calls
 * initViews, which inflates the layout into this view and looks up the three children. The other
 * methods depend on those fields having been set.
 */
package app.player.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quatera.appmobile.R;

public class NextUpCardView extends ConstraintLayout {

    public TextView countdownText;
    public CircularProgressIndicator progressIndicator;
    public TextView titleText;

    public ValueAnimator countdownAnimator;


    public NextUpCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextUpCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initViews();
    }


    public void initViews() {
        inflate(getContext(), R.layout.components_playlist_next_up_card_view, this);
        countdownText = findViewById(R.id.playlist_nextup_card_countdown_txt);
        titleText = findViewById(R.id.playlist_nextup_card_title_txt);
        progressIndicator = findViewById(R.id.playlist_nextup_card_progress);

    }

    // length is the total countdown in seconds, offset the seconds still remaining.
    public final void startCountdown(int length, int offset) {
        // Restarting cancels the running animation, hides the countdown label and resets progress
        // before a new animator replaces it.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            setNextUpVisibility(View.GONE);
            progressIndicator.setProgress(0);
        }
        // Uses integer math, and length must be non-zero. Length 10 and offset 4 give 100 - 400 /
        // 10 = 60, so progress animates from 60 to 100 over 4000 ms.
        final int initialProgress = 100 - offset * 100/length;

        countdownAnimator = ValueAnimator.ofInt(initialProgress, 100);
        countdownAnimator.setDuration(offset * 1000);

        countdownAnimator.start();
        countdownAnimator.addUpdateListener(new ProgressAnimatorListener(this));
        setNextUpVisibility(View.VISIBLE);
    }

    public final void cancelCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            setNextUpVisibility(View.GONE);
            progressIndicator.setProgress(0);
        }
    }

    public void setNextUpText(String text) {
        countdownText.setText(text);
    }

    /**
     * Only the countdown label changes; the title and the indicator keep their visibility.
     */
    public void setNextUpVisibility(int visibility) {
        countdownText.setVisibility(visibility);
    }

    public void setTitle(String title) {
        title = title != null ? title : "";

        titleText.setText(title);
    }
}
