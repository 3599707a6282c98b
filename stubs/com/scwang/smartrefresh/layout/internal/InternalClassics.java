// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.internal.InternalClassics):
// the shared body of ClassicsHeader / ClassicsFooter, one centred line of state text.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class InternalClassics extends LinearLayout {
    protected final TextView mTitleText;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called by the layout: 0 idle, 1 pulled far enough to release, 2 working, 3 done, 4 failed. */
    public abstract void onStateChanged(int state);

    public CharSequence getStateText() {
        return mTitleText.getText();
    }
}
