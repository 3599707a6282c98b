// Stand-in for TUIKit's TitleBarLayout (com.tencent.qcloud.tim.uikit.component): a title bar with a centred
// title and a right icon, built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBarLayout extends FrameLayout {

    private final TextView mTitle;
    private final ImageView mRightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRightIcon = new ImageView(context);
        int size = (int) (24 * density);
        // Plain "+" mark: a small round placeholder the user taps to open the title menu.
        GradientDrawable plus = new GradientDrawable();
        plus.setShape(GradientDrawable.OVAL);
        plus.setColor(0xFF2D7BF3);
        plus.setSize(size, size);
        mRightIcon.setImageDrawable(plus);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.END);
        lp.setMarginEnd((int) (16 * density));
        addView(mRightIcon, lp);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }
}
