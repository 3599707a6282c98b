/*
 * Scroll listener that calls the abstract onLoadMore when a RecyclerView comes to rest with its
 * last item fully visible and the most recent scroll step had positive dx. onScrolled records that
 * direction on every step, and onScrollStateChanged reads it once scrolling goes idle, so both
 * calls share the one flag.
 */
package com.ellaria.cjds.interfaces;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener{
    /**上次滑动方向是否向左**/
    private boolean isSlidingToLeft = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager manager= (LinearLayoutManager)recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取最后一个完全显示的itemPosition
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int itemCount = manager.getItemCount();
            // 判断是否滚动到底部，并且是向左滑动
            if (lastItemPosition == (itemCount - 1) && isSlidingToLeft) {
                //加载更多
                onLoadMore();
            }

        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //dx>0时为向左滚动,dx<0时为向右滚动
        //dy>0时为向上滚动,dy<0时为向下滚动
        isSlidingToLeft = dx > 0;
    }

    /**
     * 加载更多回调
     */
    public abstract void onLoadMore();

}
