/*
 * Gives each cell of a grid laid out by GridLayoutManager left, right, top and bottom offsets.
 * Cells in neighbouring columns end up spacing apart, and the outer columns keep a full spacing
 * margin. RecyclerView calls getItemOffsets once per child, and the result depends only on the
 * span size and span index in that child's layout params.
 */
package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException unless the RecyclerView is laid out by a
        // GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParam = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // An item spanning the whole row has no neighbours to share with, so it takes the full
        // spacing on both sides.
        if(layoutParam.getSpanSize() == spanCount){ //独占列(每一行都是独占一列的形式)
            outRect.left = outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            return;
        }

        int spanIndex = layoutParam.getSpanIndex();
        // Neighbours share each gap: with spacing 20, column 0 gets right 10 and column 1 gets
        // left 10, which gives a gap of 20. An odd spacing such as 5 gives 2 + 2.
        if(spanIndex == 0){ // 开头
            outRect.left = spacing;
            outRect.right = spacing / 2;
        }else if(spanIndex == (spanCount - 1)){ //结束
            outRect.left = spacing / 2;
            outRect.right = spacing;
        }else{//中间
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }

        // Half above and half below each item adds up to a full spacing between rows.
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
    }
}
