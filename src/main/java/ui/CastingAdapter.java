/*
 * A ListView adapter that shows one row per MediaRouter route in the public devices list, with
 * each row displaying the route's name. Row views are inflated once and then reused. The
 * DeviceViewHolder stored as each view's tag keeps the name TextView, so binding a reused view
 * skips findViewById.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.quatera.appmobile.R;

import java.util.ArrayList;
import java.util.List;

public final class CastingAdapter extends BaseAdapter {

	public List<MediaRouter.RouteInfo> devices = new ArrayList<>();

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the hash of the route's toString, so two routes whose strings are equal share
		// an id.
		return devices.get(position).toString().hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final DeviceViewHolder holder;

		// General ListView optimization code.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.components_cast_device_list_item, parent, false);
			holder = new DeviceViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DeviceViewHolder) convertView.getTag();
		}

		final MediaRouter.RouteInfo device = (MediaRouter.RouteInfo) getItem(position);
		holder.nameText.setText(device.getName());
		return convertView;
	}

	public final class DeviceViewHolder {

		public final TextView nameText;

		public DeviceViewHolder(View rootView) {
			nameText = rootView.findViewById(R.id.device_name_list_item);
		}
	}
}
