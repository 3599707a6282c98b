/*
 * Attaches a global-layout listener to the first child of the Activity's content frame. On each
 * layout pass where the visible bottom changes, it sets that child's height explicitly or back to
 * MATCH_PARENT. The listener is what keeps the instance alive. assistActivity must run after
 * setContentView, once that child exists with FrameLayout.LayoutParams.
 */
package com.ellaria.cjds.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏（沉浸式状态栏）页面里 adjustResize 不生效：软键盘弹出时把内容区的高度改为可见区域的高度，收起时还原。
 */
public class WindowSoftModeAdjustResizeUtil {
    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new WindowSoftModeAdjustResizeUtil(activity);
    }

    private WindowSoftModeAdjustResizeUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always applies a height.
        // Later passes with no change do nothing, which keeps requestLayout from retriggering this
        // listener endlessly.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Losing more than a quarter of the root height is taken as the keyboard showing.
            // Example: root 2000 and visible bottom 1200 give 800 > 500, so the height becomes
            // 1200. A bottom of 1950 gives 50, so the height goes back to MATCH_PARENT.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // 全屏模式下状态栏也算在可见区域内
        return r.bottom;
    }
}
