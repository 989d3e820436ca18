// Stand-in for the list-effect library the section list attaches to its cards (renamed
// recyclage.*): the bridge between the effect and the list's adapter.
package recyclage;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclageAdapterBridge {
    public final RecyclerView.Adapter<?> adapter;

    public RecyclageAdapterBridge(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
