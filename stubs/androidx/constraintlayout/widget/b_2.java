// Stand-in for AndroidX's ConstraintSet under its obfuscated name
// (androidx.constraintlayout.widget.b_2): records constraints (c clone, d connect to the parent,
// e connect to a view, h the constraint of a view) and applies them (a). As the ConstraintLayout
// stand-in is a FrameLayout, only connections to the parent take effect, as gravity.
package androidx.constraintlayout.widget;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public class b_2 {
    public static final class Layout {
        public float d0, e0, w;
        int gravity;
    }

    public static final class Constraint {
        public final Layout d = new Layout();
    }

    private final HashMap<Integer, Constraint> constraints = new HashMap<>();

    public Constraint h(int viewId) {
        Constraint c = constraints.get(viewId);
        if (c == null) constraints.put(viewId, c = new Constraint());
        return c;
    }

    public void c(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) h(layout.getChildAt(i).getId());
    }

    public void d(int viewId, int side, int parentSide) {
        int[] gravities = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM, 0, Gravity.START, Gravity.END};
        // parentSide is ignored: a left side tied to the parent's right still gets LEFT gravity,
        // unlike ConstraintSet.
        h(viewId).d.gravity |= side < gravities.length ? gravities[side] : 0;
    }

    public void e(int viewId, int side, int otherId, int otherSide) {
        h(viewId);
    }

    public void a(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint c = constraints.get(child.getId());
            if (c != null && c.d.gravity != 0) {
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) child.getLayoutParams();
                p.gravity = c.d.gravity;
                child.setLayoutParams(p);
            }
        }
    }
}
