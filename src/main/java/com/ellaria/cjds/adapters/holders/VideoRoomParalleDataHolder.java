/*
 * Binds a RoomResponse to the parallel room list item: the binding receives the room, the cover
 * loads into bgImage, and setUserLayout adds at most five circular avatars to userLayout. A tap
 * goes to an open float window if one is showing. Failing that, it opens the settings screen for
 * the current user's own room, or enters another user's room as a guest when its state equals 1.
 */
package com.ellaria.cjds.adapters.holders;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.voidoroom.RoomSetingInMasterActivity;
import com.ellaria.cjds.activitys.voidoroom.room.GuestVideoRoomActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemVideoRoomParalleDataBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class VideoRoomParalleDataHolder extends ABaseViewHolder<RoomResponse, ItemVideoRoomParalleDataBinding> {

    public VideoRoomParalleDataHolder(ABaseActivity activity, ItemVideoRoomParalleDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, RoomResponse obj) {
        getDataBinding().setDataInfo(obj);
        Glide.with(activity).load(obj.getTitleUrl())
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().bgImage);
        setUserLayout(obj);

        // The listener is set fresh on every bind and closes over obj, so it follows whichever
        // room the item shows now.
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the float window is visible, jump() handles the tap and the method returns
                // before any room check.
                if (VideoFloatWindowUtil.isShow()) {
                    VideoFloatWindowUtil.jump();
                    return;
                }

                UserInfo userInfo = UserUtil.getUserUtil(activity).getUserInfo();
                if (obj.isMyself(activity)) {  // 是自己
                    Bundle bundle = new Bundle();
                    // The settings screen gets the whole room under key RoomResponse, plus state
                    // 0.
                    bundle.putSerializable("RoomResponse", obj);
                    bundle.putInt("state", 0);
                    PassagewayHandler.jumpActivity(activity, RoomSetingInMasterActivity.class, bundle);
                } else {
                    // Entry needs getState() to be exactly 1; every other value ends in a short
                    // toast and no screen change.
                    if (obj.getState() == 1) {
                        GuestVideoRoomActivity.enterRoom(activity,
                                obj.getIntegetRoomId(),
                                obj.getOwnerUser(),
                                userInfo.getLogincode(),
                                3,
                                obj.isNeed(),
                                false);
                    } else {
                        ToastUtil.toastShortMessage("主播未上播");
                    }
                }
            }
        });
    }

    private void setUserLayout(RoomResponse obj) {
        // Because addView appends, this clear keeps avatars from an earlier bind of this item from
        // staying in front of the new ones.
        getDataBinding().userLayout.removeAllViews();
        // An isNull() room leaves the row empty and skips every getUsers() call.
        if (obj.isNull()) {
            return;
        }

        int roundSize = activity.getResources().getDimensionPixelOffset(R.dimen.trtcvideocall_small_image_size);
        int margin = activity.getResources().getDimensionPixelOffset(R.dimen.trtcvideocall_small_image_left_margin);
        // The cap is the smaller of the user count and five: 3 users give 3 avatars, while 12 give
        // 5.
        for (int i = 0; i < obj.getUsers().size() && i < 5; i++) {
            PeopleResponse peopleResponse = obj.getUsers().get(i);
            ImageView headImage = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(roundSize, roundSize);
            // The first avatar sits flush left and each later one is offset by margin; four users
            // take 4 × roundSize plus 3 margins.
            if (i != 0) {
                params.leftMargin = margin;
            }
            headImage.setLayoutParams(params);
            Glide.with(activity).load(peopleResponse.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.icon_default_head)
                    .into(headImage);
            getDataBinding().userLayout.addView(headImage);
        }
    }
}
