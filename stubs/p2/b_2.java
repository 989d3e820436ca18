// Stand-in for AndroidX's ViewPager under its obfuscated name (p2.b_2): the same pager as
// pager.SectionPager, with its page listener i_2 (a onPageScrolled, b onPageScrollStateChanged,
// c onPageSelected), added with b.
package p2;

import android.content.Context;
import android.util.AttributeSet;

import pager.SectionPager;

public class b_2 extends SectionPager {
    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface i_2 {
        void a(float positionOffset, int position);

        void b(int state);

        void c(int position);
    }

    public void b(i_2 listener) {
        addListener(listener);
    }

    /**
     * Ignored here, while ViewPager puts this gap between pages.
     */
    public void setPageMargin(int marginPixels) {
    }

    @Override
    protected void tell(Object l, int event, int value) {
        if (!(l instanceof i_2)) super.tell(l, event, value);
        else if (event == 0) ((i_2) l).c(value);
        else if (event == 1) ((i_2) l).a(0f, value);
        else ((i_2) l).b(value);
    }
}
