// Stand-in for TUIKit's TUIKitDialog (com.tencent.qcloud.tim.uikit.component.dialog): a confirm dialog
// (title, optional content, positive / negative buttons), built in code.
package com.tencent.qcloud.tim.uikit.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TUIKitDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitleView;
    private TextView mContentView;
    private TextView mNegativeButton;
    private TextView mPositiveButton;
    private float mWidthRatio = 0;

    public TUIKitDialog(Context context) {
        mContext = context;
    }

    public TUIKitDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        mTitleView = new TextView(mContext);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(dp(20), dp(20), dp(20), dp(8));
        mTitleView.setVisibility(View.GONE);
        root.addView(mTitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mContentView = new TextView(mContext);
        mContentView.setTextColor(Color.DKGRAY);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setPadding(dp(20), dp(8), dp(20), dp(8));
        mContentView.setVisibility(View.GONE);
        root.addView(mContentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, dp(12), 0, 0);
        mNegativeButton = makeButton(Color.GRAY);
        mPositiveButton = makeButton(0xFF2D7BF3);
        buttons.addView(mNegativeButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(mPositiveButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
        }
        return this;
    }

    public TUIKitDialog setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public TUIKitDialog setContent(CharSequence content) {
        mContentView.setText(content);
        mContentView.setVisibility(View.VISIBLE);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        mDialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    /** Width of the dialog as a share of the screen width (e.g. 0.75f). */
    public TUIKitDialog setDialogWidth(float ratio) {
        mWidthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, final View.OnClickListener listener) {
        bindButton(mPositiveButton, text, listener);
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, final View.OnClickListener listener) {
        bindButton(mNegativeButton, text, listener);
        return this;
    }

    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null && mWidthRatio > 0) {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (screenWidth * mWidthRatio), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void bindButton(TextView button, CharSequence text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                mDialog.dismiss();
            }
        });
    }

    private TextView makeButton(int color) {
        TextView button = new TextView(mContext);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setVisibility(View.GONE);
        return button;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
