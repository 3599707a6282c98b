// Stand-in for TUIKit's LineControllerView (com.tencent.qcloud.tim.uikit.component): one settings row
// (label, content text, and a ">" mark when the row leads somewhere), built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView nameView;
    private final TextView contentView;
    private final TextView navView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(16);
        setPadding(pad, dp(12), pad, dp(12));

        nameView = new TextView(context);
        nameView.setTextColor(Color.BLACK);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The label comes from android:text on the layout tag, if the layout gives one.
        String name = attrs == null ? null : attrs.getAttributeValue(ANDROID_NS, "text");
        // A label given as a resource reference (starting with @) is left blank here, because the
        // raw value is never resolved; TUIKit's own view reads its label from its custom name
        // attribute, which resolves references.
        if (name != null && !name.startsWith("@")) {
            nameView.setText(name);
        }
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        navView = new TextView(context);
        navView.setText(" >");
        navView.setTextColor(Color.GRAY);
        navView.setVisibility(View.GONE);
        addView(navView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setCanNav(boolean canNav) {
        navView.setVisibility(canNav ? View.VISIBLE : View.GONE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
