/*
 * Shows one person as a card that starts face down. setDataInfo puts the card on its back and
 * fills the face. The first tap runs flip, a two-part Y-axis rotation that swaps back for face
 * while the card is edge-on. Any later tap opens QuestionContentActivity with the person in a
 * Bundle. onClick decides by reading isOpen and dataInfo.
 */
package com.ellaria.cjds.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.question.QuestionContentActivity;
import com.ellaria.cjds.databinding.ViewFlipCardBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.PassagewayHandler;

/**
 * 翻牌卡片：先显示牌背，点击翻开后显示这个人（头像、昵称、第一个问题），再点击进入他的语音回答页。
 */
public class FlipCardView extends FrameLayout implements View.OnClickListener {
    ViewFlipCardBinding binding;
    PeopleResponse dataInfo;
    boolean isOpen;

    public FlipCardView(Context context) {
        this(context, null);
    }

    public FlipCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_flip_card, this, false);
        addView(binding.getRoot());
        setOnClickListener(this);
    }

    /**
     * 换上新的人，并翻回牌背
     */
    public void setDataInfo(PeopleResponse dataInfo) {
        this.dataInfo = dataInfo;
        // Resetting isOpen and the rotation lets a card reused for another person start face down
        // instead of keeping the previous open state.
        isOpen = false;
        setRotationY(0);
        binding.backLayout.setVisibility(VISIBLE);
        binding.contentLayout.setVisibility(GONE);
        binding.userName.setText(dataInfo.getUserNickName());
        binding.questionText.setText(dataInfo.getFirstQuesting());
        Glide.with(getContext()).load(dataInfo.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default_head)
                .into(binding.userHead);
    }

    @Override
    public void onClick(View v) {
        // Taps before setDataInfo are ignored.
        if (dataInfo == null) {
            return;
        }
        if (isOpen) {
            Bundle bundle = new Bundle();
            // The person travels as a Serializable under this key, which must match the key the
            // receiving page reads.
            bundle.putSerializable("PeopleResponse", dataInfo);
            PassagewayHandler.jumpActivity(getContext(), QuestionContentActivity.class, bundle);
        } else {
            flip();
        }
    }

    /**
     * 绕 Y 轴转到 90° 时换成正面，再转回来
     */
    private void flip() {
        // isOpen is set before the animation starts, so a second tap during the 300 ms flip
        // already opens the answer page.
        isOpen = true;
        ObjectAnimator first = ObjectAnimator.ofFloat(this, "rotationY", 0f, 90f);
        first.setDuration(150);
        first.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.backLayout.setVisibility(GONE);
                binding.contentLayout.setVisibility(VISIBLE);
                // Starting the second half at -90° continues the turn in the same direction, so
                // the face swings into view rather than snapping back. Each half lasts 150 ms.
                ObjectAnimator second = ObjectAnimator.ofFloat(FlipCardView.this, "rotationY", -90f, 0f);
                second.setDuration(150);
                second.start();
            }
        });
        first.start();
    }
}
