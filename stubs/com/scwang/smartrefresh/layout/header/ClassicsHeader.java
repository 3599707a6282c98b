// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader):
// the text header shown above the content while pulling down / refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Picks text by an int state; the library's header switches on RefreshState values and also shows
 * arrow, progress and last-update time.
 */
public class ClassicsHeader extends InternalClassics {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onStateChanged(0);
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case 1: mTitleText.setText("松开立即刷新"); break;
            case 2: mTitleText.setText("正在刷新..."); break;
            case 3: mTitleText.setText("刷新完成"); break;
            case 4: mTitleText.setText("刷新失败"); break;
            default: mTitleText.setText("下拉可以刷新"); break;
        }
    }
}
