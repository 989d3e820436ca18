// Stand-in for the sticky list headers library's item decoration (StickyRecyclerHeadersDecoration,
// renamed decoration.DefaultDecoration): leaves room above the first item of each header group and
// draws the group's header there (headers scroll with the list, they are not pinned).
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final DecorationSource source;

    public DefaultDecoration(DecorationSource source) {
        this.source = source;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        int position = DecorationSource.position(parent, view);
        if (position >= 0 && source.startsGroup(position)) {
            outRect.top = source.header(parent, position).getHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (!source.startsGroup(i)) continue;
            View child = parent.getChildAt(i);
            View header = source.header(parent, i);
            c.save();
            c.translate(parent.getPaddingLeft(), child.getTop() - header.getHeight());
            header.draw(c);
            c.restore();
        }
    }
}
