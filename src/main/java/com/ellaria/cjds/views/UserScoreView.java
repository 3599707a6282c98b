/*
 * Shows a user's score level as an "Lv" label and hides itself when there is no user or the user
 * has no score. It inflates its data-bound layout once in the constructor, and initData then
 * decides visibility and text on each call.
 */
package com.ellaria.cjds.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ViewUserScoreBinding;
import com.ellaria.cjds.request.model.response.UserInfo;

public class UserScoreView extends LinearLayout {
    Context context;
    ViewUserScoreBinding binding;
    UserInfo userInfo;

    public UserScoreView(Context context) {
        this(context,null);
    }

    public UserScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UserScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_user_score, this, false);
        this.addView(binding.getRoot());
    }

    public void initData(UserInfo info){
        // A null user hides the whole view rather than keeping whatever text an earlier call set.
        if(info == null){
            this.setVisibility(View.GONE);
            return;
        }
        if (info.isScore()) {
            // Prefixes the level name, so a name of 5 shows as Lv5; visibility is set back to
            // VISIBLE because an earlier call may have hidden the view.
            binding.userScoreText.setText( "Lv" + info.getLvscoreName());
            setVisibility(View.VISIBLE);

        } else {
            this.setVisibility(View.GONE);
        }
    }
}
