/*
 * Builds a 48dp title bar entirely in code: a back icon on the left, a centred single-line title,
 * a right-hand row of user head, second icon, icon and text label, and a one-pixel divider along
 * the bottom. The constructor creates the child views first and only then applies the XML
 * attributes through the same setters that callers use. The right-hand icons and label hide
 * themselves while they have no image or text, so callers show an item just by giving it content.
 * Tapping the back icon unwraps the context to its hosting Activity and finishes it, if one is
 * found.
 */
package com.ellaria.cjds.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;

/**
 * 页面标题栏：左边返回（默认关闭当前页面），中间标题，右边依次为头像、第二个图标、图标、文字，底部一条分割线。
 * 右边的图标和文字设置了内容才显示。
 */
public class TitleLayout extends RelativeLayout {
    private ImageView leftIcon;
    private TextView titleText;
    private ImageView userHead;
    private ImageView rightSecondIcon;
    private ImageView rightIcon;
    private TextView rightTitle;
    private View line;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before the attributes are read, because setTitle, setTitleColor,
        // setLine and the drawable calls all write into the child views it creates.
        initView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        String title = a.getString(R.styleable.TitleLayout_title);
        if (title != null) {
            setTitle(title);
        }
        // The colour is applied only when the attribute is present, so the default colour set in
        // initView is kept otherwise.
        if (a.hasValue(R.styleable.TitleLayout_titleColor)) {
            setTitleColor(a.getColor(R.styleable.TitleLayout_titleColor, 0));
        }
        if (a.hasValue(R.styleable.TitleLayout_leftIcon)) {
            leftIcon.setImageDrawable(a.getDrawable(R.styleable.TitleLayout_leftIcon));
        }
        if (a.hasValue(R.styleable.TitleLayout_rightIcon)) {
            // These icons are AutoShowImageView instances, so setting a drawable here also makes
            // them visible.
            rightIcon.setImageDrawable(a.getDrawable(R.styleable.TitleLayout_rightIcon));
        }
        if (a.hasValue(R.styleable.TitleLayout_rightSecondIcon)) {
            rightSecondIcon.setImageDrawable(a.getDrawable(R.styleable.TitleLayout_rightSecondIcon));
        }
        String right = a.getString(R.styleable.TitleLayout_rightTitle);
        if (right != null) {
            // Setting the text fires the TextWatcher added in initView, which shows the label when
            // the text is non-empty.
            rightTitle.setText(right);
        }
        // The divider shows by default and is hidden only when isLine is false.
        setLine(a.getBoolean(R.styleable.TitleLayout_isLine, true));
        a.recycle();
    }

    private void initView(Context context) {
        // Sizes are converted from dp to pixels once: a 48dp bar, 44dp icon cells and 10dp
        // padding.
        int height = dp(48);
        int iconSize = dp(44);
        int padding = dp(10);

        leftIcon = new ImageView(context);
        leftIcon.setId(View.generateViewId());
        leftIcon.setPadding(padding, padding, padding, padding);
        leftIcon.setImageResource(R.drawable.ic_title_bar_back);
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no Activity is found in the context chain, the click does nothing.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        LayoutParams leftParams = new LayoutParams(iconSize, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftIcon, leftParams);

        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setId(View.generateViewId());
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The three right icons start GONE from the AutoShowImageView constructor, so they take no
        // room until an image is set.
        userHead = new AutoShowImageView(context);
        userHead.setPadding(dp(8), dp(8), dp(8), dp(8));
        rightSecondIcon = new AutoShowImageView(context);
        rightSecondIcon.setPadding(padding, padding, padding, padding);
        rightIcon = new AutoShowImageView(context);
        rightIcon.setPadding(padding, padding, padding, padding);
        rightTitle = new TextView(context);
        rightTitle.setGravity(Gravity.CENTER);
        rightTitle.setPadding(padding, 0, dp(15), 0);
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTitle.setTextColor(ContextCompat.getColor(context, R.color.tuna));
        // The label starts hidden, and the watcher below keeps its visibility in step with its
        // text.
        rightTitle.setVisibility(GONE);
        rightTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every text change: null or empty text hides the label and any other
                // text shows it.
                rightTitle.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        // The order of addView calls sets the order from left to right: head, second icon, icon,
        // then text.
        rightLayout.addView(userHead, new LinearLayout.LayoutParams(iconSize, iconSize));
        rightLayout.addView(rightSecondIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        rightLayout.addView(rightIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        rightLayout.addView(rightTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // The right group is pinned to the right edge, and its wrap-content width covers only the
        // children that are not GONE.
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(ContextCompat.getColor(context, R.color.tuna));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // The title is centred on the whole bar, not in the space between the side groups. The
        // 60dp margins reserve room on both sides, and the END ellipsis cuts off titles that don't
        // fit.
        titleParams.addRule(CENTER_IN_PARENT);
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        addView(titleText, titleParams);

        line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.athens_gray));
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        // The line has no alignment rule, so it would sit at the top. A top margin of height minus
        // one pushes it onto the bar's last pixel row, for example margin 71 in a 72px bar.
        lineParams.topMargin = height - 1;
        addView(line, lineParams);

        // The minimum height keeps the bar at least 48dp tall even under a wrap_content height.
        setMinimumHeight(height);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setLine(boolean isLine) {
        line.setVisibility(isLine ? VISIBLE : GONE);
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setRightSecondIcon(int resId) {
        rightSecondIcon.setImageResource(resId);
    }

    /**
     * 点击右边的图标或文字
     */
    public void setOnRightClickListener(OnClickListener listener) {
        // Both views share one listener; the back icon, second icon and user head keep their own
        // click handling.
        rightIcon.setOnClickListener(listener);
        rightTitle.setOnClickListener(listener);
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public ImageView getRightSecondIcon() {
        return rightSecondIcon;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getUserHead() {
        return userHead;
    }

    private Activity getActivity() {
        Context context = getContext();
        // Each ContextWrapper that is not an Activity is unwrapped through getBaseContext. The
        // loop returns null when it reaches a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        // The cast truncates: for example, 10dp at density 2.625 gives 26.25, which becomes 26px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 有图片时显示，没有图片时隐藏
     */
    private static class AutoShowImageView extends AppCompatImageView {
        AutoShowImageView(Context context) {
            super(context);
            // The view starts hidden, so an icon with no image takes no space in the row.
            setVisibility(GONE);
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            super.setImageDrawable(drawable);
            // A null drawable hides the icon and any other drawable shows it.
            setVisibility(drawable == null ? GONE : VISIBLE);
        }

        @Override
        public void setImageResource(int resId) {
            super.setImageResource(resId);
            // The resulting drawable is checked rather than resId, so an id that yields no
            // drawable, such as 0, hides the icon.
            setVisibility(getDrawable() == null ? GONE : VISIBLE);
        }
    }
}
