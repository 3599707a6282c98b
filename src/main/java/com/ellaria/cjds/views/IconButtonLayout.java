/*
 * Builds a clickable horizontal row in code: a 24dp icon followed by 15sp text that takes the
 * remaining width. The icon and text come from the icon and iconText attributes.
 */
package com.ellaria.cjds.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;

/**
 * “我的”页面里的一行入口：左边图标，右边文字（属性 icon、iconText）
 */
public class IconButtonLayout extends LinearLayout {
    private ImageView iconView;
    private TextView textView;

    public IconButtonLayout(Context context) {
        this(context, null);
    }

    public IconButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        int padding = dp(15);
        setPadding(padding, dp(12), padding, dp(12));

        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(dp(24), dp(24)));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(ContextCompat.getColor(context, R.color.tuna));
        // Width 0 with weight 1 makes the text fill whatever space the icon and margin leave.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textParams.leftMargin = dp(12);
        addView(textView, textParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconButtonLayout);
        // The drawable is set only when the attribute is present; otherwise the icon stays empty.
        // A missing iconText passes null, which shows no text.
        if (a.hasValue(R.styleable.IconButtonLayout_icon)) {
            iconView.setImageDrawable(a.getDrawable(R.styleable.IconButtonLayout_icon));
        }
        textView.setText(a.getString(R.styleable.IconButtonLayout_iconText));
        // The TypedArray must be recycled once reading is done.
        a.recycle();
    }

    private int dp(float value) {
        // The int cast truncates: 15dp at density 2.75 is 41.25 px, which becomes 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
