// Stand-in for AndroidX's FragmentPagerAdapter under its obfuscated name
// (androidx.fragment.app.k0_2): a pager adapter whose pages are fragments (m getItem, c
// getCount, d getItemPosition), put into the pager by its FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import pager.PagerAdapter;

public abstract class k0_2 extends PagerAdapter {
    private final FragmentManager manager;

    public k0_2(g0_2 manager) {
        this.manager = manager;
    }

    public abstract int c();

    public abstract Fragment m(int position);

    public int d() {
        return -1;
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final int getItemPosition(Object object) {
        return d();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = m(position);
        manager.add(container, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.remove((Fragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
