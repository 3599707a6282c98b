// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter):
// the text footer shown below the content while pulling up / loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Picks text by an int state; the library's footer switches on RefreshState values and also shows
 * arrow and progress icons.
 */
public class ClassicsFooter extends InternalClassics {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onStateChanged(0);
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case 1: mTitleText.setText("释放立即加载"); break;
            case 2: mTitleText.setText("正在加载..."); break;
            case 3: mTitleText.setText("加载完成"); break;
            case 4: mTitleText.setText("加载失败"); break;
            default: mTitleText.setText("上拉加载更多"); break;
        }
    }
}
