/*
 * Binds an ArticleGalerie as a card with a swipeable image pager, a row of dot tabs, a photo-count
 * label, a title and a lead. The pager scrolls as if it had no end: ImagePagerAdapter reports 1000
 * pages per image and maps each page to an image by taking the position modulo the image count. A
 * tab listener and a page listener keep the dots and the pages in step. Each one detaches the
 * other while it moves the other's view, so the change does not bounce back. Both listeners are
 * kept in fields so the next bind can remove the old ones before adding new ones.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.analytics.PianoTracker;
import app.session.SessionManager2;
import app.ui.handlers.ActionClickListener;
import article.view.AppUtils;
import resources.ResourceHelper;
import fonts.FontHelper;
import images.ImageLoader;
import pager.PagerAdapter;
import pager.SectionPager;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGalerie;
import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;
import com.quatera.appmobile.modele.sections.Section;

import java.util.ArrayList;

public final class GalerieCardHolder extends EmplacementHolder {
    public final LinearLayout container;
    public final SectionPager gallery;
    public final TextView imageLabel;
    public final TabLayout tabs;
    public final TextView title;
    public final TextView lead;
    /**
     * Kept between binds so the previous listener can be removed from the tabs.
     */
    public TabLayout.OnTabSelectedListener tabListener;
    public SectionPager.PagerChangeListener pageListener;


    public GalerieCardHolder(Context context, Section section, View itemView) {
        super(context, section, itemView);
        this.container = itemView.findViewById(R.id.conteneurCarte);
        this.gallery = itemView.findViewById(R.id.galerieCarte);
        this.imageLabel = itemView.findViewById(R.id.etiquetteImageCarte);
        this.tabs = itemView.findViewById(R.id.galeriePoints);
        this.title = itemView.findViewById(R.id.titreCarte);
        this.lead = itemView.findViewById(R.id.amorceCarte);
    }

    @Override
    public final void bind(Emplacement emplacement, boolean marginBottom, PianoTracker pianoTracker) {
        ArticleGalerie galerie = (ArticleGalerie) emplacement;
        ViewGroup.MarginLayoutParams cardLayoutParams = (RecyclerView.LayoutParams) this.container.getLayoutParams();
        cardLayoutParams.bottomMargin = marginBottom ? this.context.getResources().getDimensionPixelSize(R.dimen.hauteur_entre_cartes) : 0;
        ViewGroup.LayoutParams pagerLayoutParams = this.gallery.getLayoutParams();
        // The pager height is the y component of the screen size times the ratio dimension,
        // rounded: a y of 2000 px with a ratio of 0.5 gives 1000.
        float pagerScreenWidth = AppUtils.getScreenSize(this.context).y;
        float pagerRatio = FontHelper.getFloat(this.context.getResources(), R.dimen.ratio_image_ecran);
        pagerLayoutParams.height = Math.round(pagerScreenWidth * pagerRatio);
        this.gallery.setAdapter(new ImagePagerAdapter(this.context, galerie.images));
        SectionPager.PagerChangeListener pagerChangeListener = this.pageListener;
        // Detaches the page listener from the previous bind, which holds the previous gallery's
        // images.
        ArrayList pageListeners = this.gallery.pageChangeListeners;
        if (pageListeners != null) {
            pageListeners.remove(pagerChangeListener);
        }

        // Start in the middle of the repeated pages so the gallery can scroll both ways
        this.gallery.setCurrentItem(1000 * galerie.images.size() / 2);
        Drawable galeriePhotoIcon = ResourceHelper.Drawables.getDrawable(this.context, R.drawable.ic_galerie_photo);
        this.imageLabel.setCompoundDrawablesWithIntrinsicBounds(galeriePhotoIcon, null, null, null);
        this.imageLabel.setText(String.format(this.context.getString(R.string.photos), galerie.images.size()));
        this.imageLabel.setVisibility(View.VISIBLE);
        this.imageLabel.setOnClickListener(new ActionClickListener(1, this, galerie));
        // Old dots and the old tab listener are removed before the dots are rebuilt.
        this.tabs.removeAllTabs();
        TabLayout.OnTabSelectedListener tabSelectListener = this.tabListener;
        this.tabs.selectedListeners.remove(tabSelectListener);

        for(int index = 0; index < galerie.images.size(); ++index) {
            // Only the first added tab is selected, because the tab list is empty only for that
            // one.
            this.tabs.addTab(this.tabs.newTab(), this.tabs.tabs.isEmpty());
        }

        // The listener holds galerie, which is why a new one is built on each bind.
        this.tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabReselected() {
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                SectionPager pager = GalerieCardHolder.this.gallery;
                SectionPager.PagerChangeListener listener = GalerieCardHolder.this.pageListener;
                // The page listener is detached while scrolling so that onPageSelected does not
                // reselect tabs during the move; it is reattached afterwards.
                ArrayList listeners = pager.pageChangeListeners;
                if (listeners != null) {
                    listeners.remove(listener);
                }

                int itemPosition = tab.position;
                // Moves to the page that shows the tapped image within the current cycle: current
                // page 2001, 4 images, tab 3 → 2001 + 3 − 1 = 2003, which shows image 3.
                int currentItem = GalerieCardHolder.this.gallery.getCurrentItem() + itemPosition - GalerieCardHolder.this.gallery.getCurrentItem() % galerie.images.size();
                GalerieCardHolder.this.gallery.scrollToItem(currentItem, true);
                GalerieCardHolder.this.gallery.addOnPageChangeListener(GalerieCardHolder.this.pageListener);
            }

            @Override
            public final void onTabUnselected() {
            }
        };
        this.pageListener = new SectionPager.PagerChangeListener() {
            @Override
            public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageSelected(int position) {
                TabLayout tabLayout = GalerieCardHolder.this.tabs;
                TabLayout.OnTabSelectedListener listener = GalerieCardHolder.this.tabListener;
                // The tab listener is removed while the dot is selected, so selecting it does not
                // scroll the pager again.
                tabLayout.selectedListeners.remove(listener);
                // For example, page 2003 with 4 images selects dot 3.
                int c = position % galerie.images.size();
                TabLayout.Tab tab = GalerieCardHolder.this.tabs.getTabAt(c);
                if (tab != null) {
                    tab.select();
                }
                GalerieCardHolder.this.tabs.addOnTabSelectedListener(GalerieCardHolder.this.tabListener);
            }
        };
        // The listener is attached only after the tabs are built, so selecting the first tab above
        // does not scroll the pager.
        this.tabs.addOnTabSelectedListener(this.tabListener);
        this.gallery.addOnPageChangeListener(this.pageListener);
        this.title.setText(galerie.highlightTitre(this.context, SessionManager2.instance));
        this.lead.setText(galerie.amorce);
    }

    /**
     * Supplies page views for the endlessly scrolling pager.
     */
    public static final class ImagePagerAdapter extends PagerAdapter {
        public final Context context;
        public final ArrayList<ImageArticle> images;

        public ImagePagerAdapter(Context context, ArrayList<ImageArticle> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public final int getCount() {
            // Reports 1000 pages per image; with no images there are no pages.
            return 1000 * this.images.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            ImageView image = (ImageView) LayoutInflater.from(this.context).inflate(R.layout.image_galerie_carte, container, false);
            // The listener receives the page position, which ImageClickListener reduces to an
            // image index.
            image.setOnClickListener(new ImageClickListener(this, position));
            ImageLoader.loadImage(this.context, image, this.images.get(position % this.images.size()).url);
            container.addView((View)image);
            return image;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // The page objects are the image views themselves, so identity decides the match.
            return view == object;
        }
    }
}
