/*
 * One page of the section pager. D reads the Section stored under the key SectionPagerAdapter
 * uses. E inflates the page, colours the scroll bar from the section, and sets up the card list
 * with its adapter, scroll listeners, layout manager, swipe decoration and pull-to-refresh.
 */
package app.section.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.cards.SectionCardsAdapter;
import article.view.AppUtils;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreDefilement;
import com.quatera.appmobile.modele.sections.Section;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import recyclage.EffectGlisserRecyclageAUneMainCallback;
import recyclage.EffectGlisserRecyclageAUneMainWithFinListenerCallback;
import recyclage.FinRecyclageListener;
import recyclage.RecyclageAdapterBridge;
import widgets.BarreDefilementScrollListener;

public class SectionFragment extends BaseInjectedFragment {

    /**
     * Set in D and needed by E for its colours; RefreshListener also reads it when a refresh
     * starts.
     */
    public Section section;

    @Override
    public void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        section = (Section) g_2.getSerializable("ARGUMENT_SECTION");
    }

    @Override
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section, container, false);


        BarreDefilement barreDefilement = view.findViewById(R.id.barreDefilement);
        barreDefilement.setColors(section.couleurFoncee, section.couleurPale);

        RecyclerView recyclerView = view.findViewById(R.id.listeCartes);
        // One scroll listener drives the BarreDefilement; the other records the deepest snapped
        // scroll progress.
        recyclerView.addOnScrollListener(new BarreDefilementScrollListener(barreDefilement));
        recyclerView.addOnScrollListener(new ScrollProgressListener(recyclerView));

        // m() from BaseInjectedFragment returns the shared wrapper, or null before attach unless
        // its flag allows otherwise.
        SectionCardsAdapter adapter = new SectionCardsAdapter((ViewComponentManager.FragmentContextWrapper) m(), section,
                j(), tracker);
        recyclerView.setAdapter(adapter);
        j();

        // The extra layout space is the screen height; a non-positive height makes
        // FixedHeightLayoutManager use 600 instead.
        recyclerView.setLayoutManager(new FixedHeightLayoutManager(m(), AppUtils.getScreenSize(m()).y));

        RecyclageAdapterBridge bridge = new RecyclageAdapterBridge(adapter);
        // The cast to Object keeps instanceof legal for any adapter type. Adapters implementing
        // FinRecyclageListener get the decoration with the end listener, others the plain one,
        // both around the same bridge.
        recyclerView.addItemDecoration((Object) adapter instanceof FinRecyclageListener
                ? new EffectGlisserRecyclageAUneMainWithFinListenerCallback(bridge) : new EffectGlisserRecyclageAUneMainCallback(bridge));

        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.glisserRafraichir);
        // Each created view gets a new RefreshListener holding this fragment and the layout whose
        // spinner it controls.
        refreshLayout.setOnRefreshListener(new RefreshListener(this, refreshLayout));
        return view;
    }
}
