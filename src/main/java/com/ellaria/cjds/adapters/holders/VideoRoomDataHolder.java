/*
 * Binds a RoomResponse to a room list item: the binding gets the room, bgImage loads the cover
 * from the title URL, and setUserLayout fills userLayout with up to five round member avatars. The
 * click listener, set again on each bind, sends the user to an open float window first, then to
 * the settings screen for the user's own room. Otherwise it enters the room as a guest, but only
 * when its state is 1.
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
import com.ellaria.cjds.databinding.ItemVideoRoomDataBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class VideoRoomDataHolder extends ABaseViewHolder<RoomResponse, ItemVideoRoomDataBinding> {

    public VideoRoomDataHolder(ABaseActivity activity, ItemVideoRoomDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, RoomResponse obj) {
        getDataBinding().setDataInfo(obj);
        Glide.with(activity).load(obj.getTitleUrl())
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().bgImage);
        setUserLayout(obj);

        // Each bind replaces the listener, and the listener captures obj, so a tap always acts on
        // the room that was bound last.
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open float window takes priority: jump() is called and none of the room
                // checks below run.
                if (VideoFloatWindowUtil.isShow()) {
                    VideoFloatWindowUtil.jump();
                    return;
                }

                // This is read before the branch, but only the guest path uses it, for the login
                // code passed to enterRoom.
                UserInfo userInfo = UserUtil.getUserUtil(activity).getUserInfo();
                if (obj.isMyself(activity)) {  // 是自己
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RoomResponse", obj);
                    bundle.putInt("state", 0);
                    PassagewayHandler.jumpActivity(activity, RoomSetingInMasterActivity.class, bundle);
                } else {
                    // Guests get in only when getState() returns 1; any other value shows a short
                    // toast and opens nothing.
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
        // addView below only appends, so without this clear, binding another room into the same
        // item would stack its avatars after the old ones.
        getDataBinding().userLayout.removeAllViews();
        // When isNull() reports true the row stays empty and getUsers() is never read.
        if (obj.isNull()) {
            return;
        }

        int roundSize = activity.getResources().getDimensionPixelOffset(R.dimen.trtcvideocall_small_image_size);
        int margin = activity.getResources().getDimensionPixelOffset(R.dimen.trtcvideocall_small_image_left_margin);
        // The loop stops at the list size or at five, whichever comes first: 8 users give avatars
        // for indices 0 to 4, while 2 users give two.
        for (int i = 0; i < obj.getUsers().size() && i < 5; i++) {
            PeopleResponse peopleResponse = obj.getUsers().get(i);
            ImageView headImage = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(roundSize, roundSize);
            // Only avatars after the first get a left margin, so a full row is 5 × roundSize plus
            // 4 margins wide.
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
