/*
 * Shows a user's avatar, cropped to a circle, with a pay-level label that appears only for VIP
 * users. The constructors inflate the data-bound layout first and then apply XML attributes,
 * because the attribute handlers write straight into the binding's views. initData later fills
 * those views from a UserInfo and keeps that object.
 */
package com.ellaria.cjds.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ViewUserHeadBinding;
import com.ellaria.cjds.request.model.response.UserInfo;

public class UserHeadView extends LinearLayout implements View.OnClickListener {
    Context context;

    ViewUserHeadBinding binding;

    /**
     * Starts at 0.25 and is replaced only when the attribute at index 2 is present in XML.
     */
    double proportion = 0.25;
    /**
     * Last non-null user passed to initData; a null call leaves this and the shown views as they
     * were.
     */
    UserInfo userInfo;

    public UserHeadView(Context context) {
        this(context,null);

    }


    public UserHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UserHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initTypedArray, which sets layout params and padding on views held by
        // binding.
        initView(context);
        initTypedArray(context,attrs,defStyleAttr);
    }

    private void initTypedArray(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserHeadView, defStyleAttr,
                0);
        // getIndexCount covers only attributes actually set, so each case runs only for attributes
        // given in XML.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // indices within R.styleable.UserHeadView
            switch (attr){
                // Either size attribute rebuilds both dimensions: width from index 3 and height
                // from index 0, each 14 px when unset. For example, a height of 40 px alone gives
                // a 14 by 40 px label; with both set, the same params are simply built twice.
                case 0:
                case 3:{
                    int width = a.getDimensionPixelSize(3, 14);
                    int height = a.getDimensionPixelSize(0, 14);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                    binding.lvPayView.setLayoutParams(layoutParams);
                    break;
                }
                case 1:{
                    int padding = a.getDimensionPixelSize(1, 0);
                    // One value pads all four sides equally.
                    binding.lvPayLayout.setPadding(padding, padding, padding, padding);
                    break;
                }
                case 2:{
                    proportion = a.getFloat(attr, 0.2f);
                    break;
                }
            }
        }
        // Returns the TypedArray to the framework; it must not be read after this.
        a.recycle();

    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the binding root is added exactly once by the addView below.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_user_head, this, false);
        this.addView(binding.getRoot());
        // Registers this view as the click handler that the layout's data binding calls.
        binding.setOnClick(this);



    }

    public void initData(UserInfo userInfo) {
        if (userInfo == null) {
            return;

        }
        this.userInfo = userInfo;

        // Glide loads the avatar asynchronously, showing the default head drawable until the
        // circle-cropped image arrives.
        Glide.with(context).load(userInfo.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.icon_default_head).into(binding.headView);
        Log.d("LvPayName", "LvPayName : " + userInfo.getLvPayName());
      // Non-VIP users get GONE, so the label takes no space in the layout.
      if (userInfo.isVip()) {
            binding.lvPayView.setVisibility(VISIBLE);
            binding.lvPayView.setText(userInfo.getLvPayName());
        } else {
            binding.lvPayView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
