/*
 * Computes grid offsets from the adapter position alone, taking the column as position modulo
 * spanCount, so it assumes every item takes exactly one span. includeEdge chooses whether the
 * outer border gets spacing too.
 */
package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;    // 间距
    private int spanCount;  // 网格的列数
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30. Every inner gap and edge is 30 and each item loses 40 of width, so the widths
            // stay equal. Multiplying before dividing keeps integer rounding small.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0: the inner gaps stay 30
            // and the edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top offset, so the first row sits flush with the
            // top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
