/*
 * Forwards each checked change from the radio group, with the checked id and the wrapped view, to
 * the static QualitySubmenuView.g.
 */
package app.player.ui;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.QualitySubmenuView;

public final class QualityCheckListener implements RadioGroup.OnCheckedChangeListener {
	public final QualitySubmenuView view;

	public QualityCheckListener(QualitySubmenuView view) {
		this.view = view;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		QualitySubmenuView.g(this.view, i);
	}
}
