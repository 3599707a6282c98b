// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// ViewGroup hosting one content view plus an optional ClassicsHeader / ClassicsFooter child.
// Pulling down at the top of the content starts a refresh, pulling up at its end starts a
// load-more (when enabled); autoRefresh() starts a refresh from code. While a refresh / load-more
// runs the header / footer is laid out beside the content, until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mTriggerDistance;

    private InternalClassics mHeader;
    private InternalClassics mFooter;
    private View mContent;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private int mState = STATE_NONE;
    private OnRefreshLoadMoreListener mListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mDownY;
    private boolean mDragging;
    private int mDragDirection; // 1 pulling down, -1 pulling up

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    private void ensureParts() {
        if (mHeader == null || mFooter == null) {
            findParts();
        }
    }

    private void findParts() {
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only ClassicsHeader and ClassicsFooter children are recognised. Any other header or
            // footer implementation is taken as content or an extra child. SmartRefreshLayout
            // accepts any RefreshHeader or RefreshFooter child as the header or footer.
            if (child instanceof ClassicsHeader) {
                mHeader = (InternalClassics) child;
            } else if (child instanceof ClassicsFooter) {
                mFooter = (InternalClassics) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof InternalClassics) && mContent == null) {
            mContent = child;
        }
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int headerH = 0, footerH = 0;
        if (mHeader != null) {
            mHeader.measure(childWidthSpec, wrap);
            headerH = mHeader.getMeasuredHeight();
        }
        if (mFooter != null) {
            mFooter.measure(childWidthSpec, wrap);
            footerH = mFooter.getMeasuredHeight();
        }
        int inner = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (mContent != null && mContent.getVisibility() != GONE) {
            int contentH = inner;
            if (mState == STATE_REFRESHING) contentH -= headerH;
            if (mState == STATE_LOADING) contentH -= footerH;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                mContent.measure(childWidthSpec, wrap);
                height = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            } else {
                mContent.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(Math.max(0, contentH), MeasureSpec.EXACTLY));
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && child != mContent && child.getVisibility() != GONE) {
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        int headerH = mHeader == null ? 0 : mHeader.getMeasuredHeight();
        int footerH = mFooter == null ? 0 : mFooter.getMeasuredHeight();
        int contentTop = top;
        if (mHeader != null) {
            // Above the visible area unless a refresh is running.
            int ht = mState == STATE_REFRESHING ? top : top - headerH;
            mHeader.layout(left, ht, left + mHeader.getMeasuredWidth(), ht + headerH);
            if (mState == STATE_REFRESHING) contentTop += headerH;
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            mContent.layout(left, contentTop, left + mContent.getMeasuredWidth(), contentTop + mContent.getMeasuredHeight());
        }
        if (mFooter != null) {
            // Below the visible area unless a load-more is running.
            int ft = mState == STATE_LOADING ? bottom - footerH : bottom;
            mFooter.layout(left, ft, left + mFooter.getMeasuredWidth(), ft + footerH);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && child != mContent && child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    // ---- gestures ----

    private boolean canPullDown() {
        // A pull needs a listener here, and without one nothing happens. SmartRefreshLayout lets
        // the user pull with no listener set and then finishes the refresh on its own after a
        // delay.
        return mEnableRefresh && mState == STATE_NONE && mListener != null
                && (mContent == null || !mContent.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return mEnableLoadMore && mState == STATE_NONE && mLoadMoreListener != null
                && (mContent == null || !mContent.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canPullDown()) {
                    mDragging = true;
                    mDragDirection = 1;
                } else if (dy < -mTouchSlop && canPullUp()) {
                    mDragging = true;
                    mDragDirection = -1;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ensureParts();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (!mDragging) {
                    if (dy > mTouchSlop && canPullDown()) {
                        mDragging = true;
                        mDragDirection = 1;
                    } else if (dy < -mTouchSlop && canPullUp()) {
                        mDragging = true;
                        mDragDirection = -1;
                    }
                }
                if (mDragging) {
                    float offset = mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    // Only the content moves, at half the finger's distance, while the header or
                    // footer stays off screen until release. On release the content jumps back
                    // without animation. SmartRefreshLayout moves the header and content together
                    // and animates them back.
                    if (mContent != null) mContent.setTranslationY(offset / 2);
                    boolean release = Math.abs(offset) >= mTriggerDistance;
                    (mDragDirection > 0 ? mHeader : mFooter).onStateChanged(release ? 1 : 0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mDragging) {
                    float dy = ev.getY() - mDownY;
                    if (mContent != null) mContent.setTranslationY(0);
                    boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(dy) >= mTriggerDistance && Math.signum(dy) == mDragDirection;
                    mDragging = false;
                    if (release) {
                        if (mDragDirection > 0) startRefresh(); else startLoadMore();
                    } else {
                        mHeader.onStateChanged(0);
                        mFooter.onStateChanged(0);
                    }
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    // ---- state ----

    private void startRefresh() {
        ensureParts();
        mState = STATE_REFRESHING;
        mHeader.onStateChanged(2);
        requestLayout();
        if (mListener != null) mListener.onRefresh(this);
    }

    private void startLoadMore() {
        ensureParts();
        mState = STATE_LOADING;
        mFooter.onStateChanged(2);
        requestLayout();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        ensureParts();
        if (mState == STATE_REFRESHING) {
            // The header is hidden on the next layout pass with no delay. SmartRefreshLayout keeps
            // the finished state of the Classics header on screen for its finish duration before
            // animating it away.
            mState = STATE_NONE;
            mHeader.onStateChanged(success ? 3 : 4);
            requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        ensureParts();
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            mFooter.onStateChanged(success ? 3 : 4);
            requestLayout();
        }
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled: the header shows at once, the listener is
     * called on the next main-loop turn. Returns false when a refresh or load-more already runs.
     */
    @Override
    public boolean autoRefresh() {
        ensureParts();
        if (mState != STATE_NONE) {
            return false;
        }
        mState = STATE_REFRESHING;
        mHeader.onStateChanged(2);
        requestLayout();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING && mListener != null) {
                    mListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
