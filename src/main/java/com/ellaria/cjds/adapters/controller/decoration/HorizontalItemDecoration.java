/*
 * Adds spacing around RecyclerView items laid out in spanCount columns. The gap is given in dp and
 * converted once to pixels in the constructor. For each item, getItemOffsets then sets half a gap
 * on the sides that face a neighbour and zero on the grid's outer edges.
 */
package com.ellaria.cjds.adapters.controller.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalItemDecoration extends  RecyclerView.ItemDecoration{
    private int spanCount;
    private int space;

    /**
     * @param spanCount item列数
     * @param space item间隔，dp
     */
    public HorizontalItemDecoration(int spanCount, int space, Context context) {
        this.spanCount = spanCount;
        // Converted once so getItemOffsets works only in pixels: 10 dp at density 2.0 gives 20 px,
        // so adjacent items end up 10 + 10 = 20 px apart.
        this.space = dip2px(space, context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int totalCount = parent.getAdapter().getItemCount();
        // The column comes from (position + 1) % spanCount: with 3 columns, positions 0, 1, 2 give
        // 1, 2, 0, so the first column gets no left offset and the last no right offset. With
        // spanCount 1 the remainder is always 0, so every item takes the second branch.
        if ((itemPosition + 1) % spanCount == 1) {
            outRect.left = 0;
            outRect.right = space / 2;
        }else if ((itemPosition + 1) % spanCount == 0){
            outRect.left = space / 2;
            outRect.right = 0;
        }else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
        if(itemPosition < spanCount) {//第一行
            outRect.top = 0;
            outRect.bottom = space / 2;
        }else if(itemPosition >= totalCount - ((totalCount - 1) % spanCount + 1)){ //最后一行
            outRect.bottom = 0;
            outRect.top = space / 2;
        }else{
            outRect.top = space / 2;
            outRect.bottom = space / 2;
        }
    }

    /**
     * @param context 上下文
     */
    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }
}
