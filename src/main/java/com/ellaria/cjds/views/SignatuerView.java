/*
 * Shows one day cell of the sign-in week from a SignInResponse. setDataInfo picks the label,
 * reward text and selected state. isTodey compares qty with the current day of week from the
 * device calendar.
 */
package com.ellaria.cjds.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ViewSignatuerBinding;
import com.ellaria.cjds.request.model.response.SignInResponse;

import java.util.Calendar;

/**
 * 签到页一周里的一天：星期（当天显示“今天”）、奖励，已签到时为选中状态。
 * 数据的 qty 是星期几，1 为星期日 … 7 为星期六（与 Calendar.DAY_OF_WEEK 相同）。
 */
public class SignatuerView extends LinearLayout {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    ViewSignatuerBinding binding;
    SignInResponse dataInfo;

    public SignatuerView(Context context) {
        this(context, null);
    }

    public SignatuerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatuerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_signatuer, this, false);
        addView(binding.getRoot());
    }

    public void setDataInfo(SignInResponse dataInfo) {
        // The field must be set before isTodey runs on the lines below, because isTodey reads it.
        this.dataInfo = dataInfo;
        int qty = dataInfo.getQty();
        // Example: qty 1 gives WEEK[0]. A qty outside 1 to 7 gives an empty label unless that cell
        // is today.
        binding.weekText.setText(isTodey() ? "今天" : (qty >= 1 && qty <= 7 ? WEEK[qty - 1] : ""));
        binding.rewardText.setText(dataInfo.getRewardText());
        binding.getRoot().setSelected(dataInfo.isSignIn());
    }

    /**
     * 这一格是否是今天
     */
    public boolean isTodey() {
        // Returns false before any data is set. Calendar.getInstance uses the device's default
        // time zone.
        return dataInfo != null && dataInfo.getQty() == Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
