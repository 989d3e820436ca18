// Stand-in for AndroidX's ViewPager PagerAdapter (androidx.viewpager.widget.PagerAdapter) under
// the package name the callers use (pager): makes the page objects a SectionPager shows.
package pager;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    SectionPager pager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    /** -1 keeps the page where it is, -2 (none) makes the pager recreate it. */
    public int getItemPosition(Object object) {
        return -1;
    }

    public void notifyDataSetChanged() {
        // Only the attached pager is told here.
        if (pager != null) pager.dataSetChanged();
    }

    /** notifyDataSetChanged under its obfuscated name. */
    public void g() {
        notifyDataSetChanged();
    }
}
