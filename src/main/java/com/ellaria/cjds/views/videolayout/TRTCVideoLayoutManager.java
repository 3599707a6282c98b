/*
 * Lays out up to MAX_USER TRTCVideoLayout tiles in a grid and tracks which user owns each one. The
 * allocate, find and recycle methods keep mLayoutEntityList and the child views in the same order,
 * and onMeasure and onLayout place each child by its index. setMySelfUserId must be called before
 * your own tile is allocated for it to land in the first cell.
 */
package com.ellaria.cjds.views.videolayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多人通话的画面宫格：自己排在第一格，最多 MAX_USER 个画面
 * 1 人铺满；2-4 人两列；5-9 人三列
 **/
public class TRTCVideoLayoutManager extends ViewGroup {

    public static final int MAX_USER = 9;

    /**
     * This list runs parallel to the children: every add and remove in this class changes both at
     * the same position, so entry i owns child i.
     */
    private final List<LayoutEntity> mLayoutEntityList = new ArrayList<>();
    private String mSelfUserId;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMySelfUserId(String userId) {
        mSelfUserId = userId;
    }

    /**
     * 给用户分配一个画面；已有则返回已有的，画面已满或 userId 为空时返回 null
     **/
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        // A null or empty id gets no tile.
        if (TextUtils.isEmpty(userId)) return null;
        TRTCVideoLayout layout = findCloudViewView(userId);
        // Repeat calls for the same user return the tile that user already has, so no user ever
        // holds two.
        if (layout != null) return layout;
        // Once nine tiles exist, any further new user gets null.
        if (mLayoutEntityList.size() >= MAX_USER) return null;

        LayoutEntity entity = new LayoutEntity();
        entity.userId = userId;
        entity.layout = new TRTCVideoLayout(getContext());
        if (userId.equals(mSelfUserId)) {
            // Your own tile goes to the front of both lists, which moves every other tile one cell
            // on.
            mLayoutEntityList.add(0, entity);
            addView(entity.layout, 0);
        } else {
            mLayoutEntityList.add(entity);
            addView(entity.layout);
        }
        return entity.layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        if (userId == null) return null;
        for (LayoutEntity entity : mLayoutEntityList) {
            if (userId.equals(entity.userId)) {
                return entity.layout;
            }
        }
        return null;
    }

    /**
     * 回收用户的画面
     **/
    public void recyclerCloudViewView(String userId) {
        if (userId == null) return;
        for (int i = 0; i < mLayoutEntityList.size(); i++) {
            LayoutEntity entity = mLayoutEntityList.get(i);
            if (userId.equals(entity.userId)) {
                // The list and the view are removed together so their indexes stay aligned; ids
                // are unique, so one match is enough.
                mLayoutEntityList.remove(i);
                removeView(entity.layout);
                return;
            }
        }
    }

    private int getColumnCount(int count) {
        // For example, 1 tile gives 1 column, 3 tiles give 2 and 5 tiles give 3.
        if (count <= 1) return 1;
        if (count <= 4) return 2;
        return 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int count = getChildCount();
        if (count == 0) return;
        int column = getColumnCount(count);
        // Ceiling division: for example, 5 tiles in 3 columns gives (5+2)/3 = 2 rows.
        int row = (count + column - 1) / column;
        int cellWidth = width / column;
        // A single tile fills the whole view. Otherwise cells are at most square and shrink so the
        // rows fit. Example: 1080x1920 with 4 tiles gives 2 columns, cellWidth 540, 2 rows, 1920/2
        // = 960, so cellHeight is min(540, 960) = 540.
        int cellHeight = count == 1 ? height : Math.min(cellWidth, row > 0 ? height / row : height);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) return;
        int column = getColumnCount(count);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The column comes from the remainder and the row from the quotient. For example, i=4
            // with 3 columns lands in column 1, row 1. Positions are relative to this view, and
            // space left below the grid stays empty.
            int left = (i % column) * child.getMeasuredWidth();
            int top = (i / column) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private static class LayoutEntity {
        String userId;
        TRTCVideoLayout layout;
    }
}
