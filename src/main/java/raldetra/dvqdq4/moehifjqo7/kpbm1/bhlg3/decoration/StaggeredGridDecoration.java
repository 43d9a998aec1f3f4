/*
 * Sets horizontal and bottom offsets for the items of a StaggeredGridLayoutManager list, so
 * columns are separated by spacing and the outer columns keep a full spacing margin. Offsets are
 * set only when orientation equals LinearLayoutManager.VERTICAL; for any other value the method
 * sets nothing. Each item's column comes from the span index in its layout params.
 */
package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流间距
 */

public class StaggeredGridDecoration extends RecyclerView.ItemDecoration {
    private int spacing;// 间距
    private int spanCount;  // 网格的列数
    private int orientation;//LinearLayoutManager.HORIZONTAL: 水平; LinearLayoutManager.VERTICAL：竖直

    public StaggeredGridDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //在这个方法中返回每个item的偏移
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();

        // The cast above only succeeds under a StaggeredGridLayoutManager. The span index is the
        // column the item was placed in.
        int spanIndex = params.getSpanIndex();
        if(orientation == LinearLayoutManager.VERTICAL){    //垂直方向
            // With a single column, this full spacing on both sides is what remains.
            outRect.left = outRect.right = spacing;
            if(spanCount != 1) {    //多列的情况

                // lineNum counts columns from the right: spanIndex 0 gives spanCount and the last
                // column gives 1. With spacing 20 and 3 columns the left/right offsets are 20/10,
                // 10/10 and 10/20, so each inner gap is 20.
                int lineNum = spanCount - spanIndex ;  // lineNum == spanCount -> 第一列（number = 0）
               if(lineNum == spanCount){
                   outRect.left = spacing;
                   outRect.right = spacing / 2;
               }else if(lineNum == 1){  // 最后一列
                   outRect.left = spacing / 2;
                   outRect.right = spacing;
               }else{  // 中间列
                   outRect.left = spacing / 2;
                   outRect.right = spacing / 2;
               }

            }
            // No top offset is set, so only the gaps below items separate rows, and the top row
            // gets no offset above it.
            outRect.bottom = spacing;
        }

    }
}
