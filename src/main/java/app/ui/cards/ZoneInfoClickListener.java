/*
 * Opens the owning zone holder's info dialog with the zone's infos when the info control is
 * tapped.
 */
package app.ui.cards;

import android.view.View;

import com.quatera.appmobile.modele.emplacements.zone.Zone;

public final class ZoneInfoClickListener implements View.OnClickListener {
    private final ZoneViewHolder owner;
    private final Zone zone;

    ZoneInfoClickListener(ZoneViewHolder owner, Zone zone) {
        this.owner = owner;
        this.zone = zone;
    }

    @Override
    public final void onClick(View view) {
        ZoneViewHolder owner = this.owner;
        Zone zone = this.zone;
        // getInfos is read at tap time, so the dialog shows the zone's infos as they are then.
        owner.showInfoDialog(zone.getInfos());
    }
}
