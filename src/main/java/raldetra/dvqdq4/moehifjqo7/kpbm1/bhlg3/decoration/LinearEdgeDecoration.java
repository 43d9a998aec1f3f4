/*
 * Adds spacing around the items of a single-row or single-column list. includeEdge picks between
 * spacing on every item including the outer ends, and gaps only between neighbours, where the last
 * item gets none. The orientation field is compared with this class's own constants, where
 * VERTICAL is 0 and HORIZONTAL is 1. That is the reverse of RecyclerView's HORIZONTAL 0 and
 * VERTICAL 1, so pass these constants and not the layout manager's.
 */
package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性布局间距
 * 使用：  addItemDecoration(new LinearEdgeDecoration(20,LinearEdgeDecoration.HORIZONTAL, true));
 */

public class LinearEdgeDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL = 0;   //!< 垂直方向
    public static final int HORIZONTAL = 1; //!< 水平方向

    private boolean includeEdge;    //!<    是否包含首尾的间距
    private int spacing;    //!< 间距
    private int orientation;//!< 方向， 垂直方向or水平方向

    public LinearEdgeDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation clears the rect to zero, so every side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // Needs an adapter to be attached; the count identifies the last position.
        int itemCount = parent.getAdapter().getItemCount();

        if(includeEdge){    //!< 包含首尾的间距
            // Right spacing goes on every item and left only on position 0, so neighbours side by
            // side are spacing apart and both ends get spacing. Every item also gets spacing above
            // and below.
            if (orientation == VERTICAL) {
                outRect.right = spacing;

                outRect.bottom = outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == HORIZONTAL) {

                // Mirrors the branch above on the other axis: bottom spacing on every item, top
                // only on the first, and left and right on each.
                outRect.right = outRect.left = spacing;

                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        }else{
            if (orientation == VERTICAL) {
                // In between-only mode the last item gets no trailing offset: three items with
                // spacing 10 get right offsets 10, 10, 0.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }


    }
}
