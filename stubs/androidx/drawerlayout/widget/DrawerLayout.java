// Stand-in for AndroidX's androidx.drawerlayout.widget.DrawerLayout: the first child is the
// content; children with layout_gravity start or end are drawers, shown over the content at
// their edge while open and hidden while closed. The callers also use the obfuscated names: p
// openDrawer, b closeDrawer, m isDrawerOpen, r setDrawerLockMode, P the listeners, d_2 the
// listener (a opened, d closed). Drawers open and close by code, not by touch.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public ArrayList<d_2> P;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface d_2 {
        void a();

        void b();

        void c();

        void d();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 1; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) != 0) getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private int edge(View child) {
        return absolute(((LayoutParams) child.getLayoutParams()).gravity);
    }

    private View drawer(int gravity) {
        for (int i = 1; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) == absolute(gravity)) return getChildAt(i);
        }
        return null;
    }

    public boolean m(int gravity) {
        View d = drawer(gravity);
        return d != null && d.getVisibility() == View.VISIBLE;
    }

    public void p(int gravity) {
        View d = drawer(gravity);
        if (d == null) throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        if (d.getVisibility() == View.VISIBLE) return;
        d.setVisibility(View.VISIBLE);
        if (P != null) for (d_2 l : new ArrayList<>(P)) l.a();
    }

    public void b(int gravity) {
        View d = drawer(gravity);
        if (d == null) throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        if (d.getVisibility() != View.VISIBLE) return;
        d.setVisibility(View.INVISIBLE);
        if (P != null) for (d_2 l : new ArrayList<>(P)) l.d();
    }

    public void closeDrawer(int gravity) {
        b(gravity);
    }

    /** The lock mode only bars opening by touch, which this stand-in has not; nothing to do. */
    public void r(int lockMode, int gravity) {
    }
}
