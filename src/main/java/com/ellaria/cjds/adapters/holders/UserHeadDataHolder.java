/*
 * Binds the profile header of a user page: avatar, score, nickname and bio, with an avatar tap
 * opening a full-screen preview of that one image. initStatusBar is a separate call that shows a
 * spacer and sizes it to the status bar height so the header can sit under a translucent status
 * bar.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;

import com.previewlibrary.GPreviewBuilder;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemUserHeadBinding;
import com.ellaria.cjds.picture.ThumbViewInfo;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.TranslucentStatusUtil;

import java.util.ArrayList;
import java.util.List;

public class UserHeadDataHolder extends ABaseViewHolder<UserInfo, ItemUserHeadBinding> {
    public UserHeadDataHolder(ABaseActivity activity, ItemUserHeadBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, UserInfo userInfo) {
        getDataBinding().userHead.initData(userInfo);
        getDataBinding().userScore.initData(userInfo);
        getDataBinding().userName.setText(userInfo.getNickname());
        getDataBinding().userSignature.setText(userInfo.getBio());
        // Only the avatar id is handled; taps on any other view bound to this listener are
        // ignored.
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.userHead:
                        List<ThumbViewInfo> thumbViewInfoList = new ArrayList<>();
                        // The preview holds one entry built from the avatar URL, so the current
                        // index is always 0.
                        thumbViewInfoList.add(new ThumbViewInfo(userInfo.getAvatar(), activity.getClickRect()));
                        GPreviewBuilder.from(activity)
                                .setData(thumbViewInfoList)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                        break;

                }
            }
        });
    }

    /**
     * Reads the spacer's layout params as LinearLayout.LayoutParams, so its parent must be a
     * LinearLayout or the cast fails; the height becomes the measured status bar height.
     */
    public void initStatusBar() {
        getDataBinding().statusBarLayout.setVisibility(View.VISIBLE);
        int statuBarHeight = TranslucentStatusUtil.getStatusBarHeight(activity);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getDataBinding().statusBarLayout.getLayoutParams();
        params.height = statuBarHeight;
        getDataBinding().statusBarLayout.setLayoutParams(params);
    }
}
