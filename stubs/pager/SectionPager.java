// Stand-in for AndroidX's ViewPager (androidx.viewpager.widget.ViewPager) under the name the
// callers use (pager.SectionPager): shows the adapter's selected page, filling the pager, and
// tells the page listeners when the page changes. Pages are changed by code, not by touch;
// goToPage, scrollToItem and v are other names of setCurrentItem.
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SectionPager extends ViewGroup {
    public ArrayList<Object> pageChangeListeners;
    private PagerAdapter adapter;
    private int current;
    private int shownPosition = -1;
    private Object shown;

    public SectionPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PageListener {
        void onScrolled(float positionOffset, int position);

        void onScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public interface PageChangeListener {
        void onPageScrolled(float positionOffset, int position);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public interface PagerChangeListener extends PageChangeListener {
    }

    public static class Params extends ViewGroup.LayoutParams {
        public Params() {
            super(MATCH_PARENT, MATCH_PARENT);
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            drop();
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) adapter.pager = this;
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void goToPage(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public void scrollToItem(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public void v(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        // A smooth scroll here sends state 2 then 0 and a single scrolled event with offset 0, all
        // at once, whereas ViewPager animates and reports changing offsets as it goes.
        if (smoothScroll) dispatch(2, 2);
        populate();
        if (changed) dispatch(0, item);
        dispatch(1, item);
        if (smoothScroll) dispatch(2, 0);
    }

    public void addPageListener(PageListener listener) {
        addListener(listener);
    }

    public void ajouterEcouteurPage(PageChangeListener listener) {
        addListener(listener);
    }

    public void addOnPageChangeListener(PagerChangeListener listener) {
        addListener(listener);
    }

    protected void addListener(Object listener) {
        if (pageChangeListeners == null) pageChangeListeners = new ArrayList<>();
        pageChangeListeners.add(listener);
    }

    private void dispatch(int event, int value) {
        if (pageChangeListeners == null) return;
        for (Object l : new ArrayList<>(pageChangeListeners)) tell(l, event, value);
    }

    /** Tells one listener of a page event: 0 selected, 1 scrolled (settled on value), 2 state. */
    protected void tell(Object l, int event, int value) {
        if (l instanceof PageListener) {
            PageListener p = (PageListener) l;
            if (event == 0) p.onPageSelected(value);
            else if (event == 1) p.onScrolled(0f, value);
            else p.onScrollStateChanged(value);
        } else if (l instanceof PageChangeListener) {
            PageChangeListener p = (PageChangeListener) l;
            if (event == 0) p.onPageSelected(value);
            else if (event == 1) p.onPageScrolled(0f, value);
            else p.onPageScrollStateChanged(value);
        }
    }

    void dataSetChanged() {
        if (shown != null && adapter.getItemPosition(shown) == -2) drop();
        populate();
    }

    private void drop() {
        if (shown != null) adapter.destroyItem(this, shownPosition, shown);
        shown = null;
        shownPosition = -1;
    }

    private void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        if (current >= count) current = Math.max(0, count - 1);
        if (shown != null && shownPosition == current) return;
        drop();
        // Only the current page is instantiated; ViewPager also keeps neighbouring pages up to its
        // offscreen page limit (one by default) and calls startUpdate, setPrimaryItem and
        // finishUpdate around this.
        if (count > 0) {
            shown = adapter.instantiateItem(this, current);
            shownPosition = current;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(0, widthMeasureSpec), h = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(w, h);
        int cw = MeasureSpec.makeMeasureSpec(w - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int ch = MeasureSpec.makeMeasureSpec(h - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cw, ch);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // Every child is laid at the padding origin, on top of the others, unlike ViewPager,
            // which places its pages side by side, one page width apart.
            c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
    }
}
