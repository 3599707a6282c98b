/*
 * Binds one MemberEntity to a seat row in a video room. The owner row gets a stacked owner label
 * and a master-seat icon; other rows show their position number and an icon chosen from the
 * member's type. Each row loads a circular avatar. A tap on any member other than the current user
 * posts a RoomPeopleEvent on the default EventBus.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemVideoRoomUserBinding;
import com.ellaria.cjds.model.videoroom.MemberEntity;
import com.ellaria.cjds.request.model.event.RoomPeopleEvent;
import com.ellaria.cjds.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

public class VideoRoomUserHolder extends ABaseViewHolder<MemberEntity, ItemVideoRoomUserBinding> {

    public VideoRoomUserHolder(ABaseActivity activity, ItemVideoRoomUserBinding dataBinding) {
        super(activity, dataBinding);
    }

    /**
     * This base override is empty, so a row is only filled through the four-argument overload,
     * which also needs the position and the owner flag.
     */
    @Override
    public void setDataInfo(ABaseAdapter adapter, MemberEntity entity) {
    }

    public void setDataInfo(ABaseAdapter adapter, MemberEntity obj, int position, boolean mOwnerSelfAnchor) {
        // The newline splits the label into one character per line. The icon is made VISIBLE
        // explicitly because an earlier non-owner bind of this holder may have set it to GONE.
        if (mOwnerSelfAnchor) {
            getDataBinding().numText.setText("房\n主");
            getDataBinding().numText.setTextColor(ContextCompat.getColor(activity, R.color.tuna));
            getDataBinding().maiIcon.setImageResource(R.drawable.ic_masert_seat);
            getDataBinding().maiIcon.setVisibility(View.VISIBLE);
        } else {
            // Positions above 99 become "...": 100 shows "...", while 99 shows "99".
            if (position > 99) {
                getDataBinding().numText.setText("...");
            } else {
                getDataBinding().numText.setText(String.valueOf(position));
            }
            getDataBinding().numText.setTextColor(ContextCompat.getColor(activity, R.color.athens_gray));

            // default sits with case 0, so every type other than 1, 3 or 4 (2 included) hides the
            // icon.
            switch (obj.type) {
                default:
                case 0:
                    getDataBinding().maiIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    getDataBinding().maiIcon.setVisibility(View.VISIBLE);
                    getDataBinding().maiIcon.setImageResource(R.drawable.ic_open_seat);
                    break;
                case 3:
                    getDataBinding().maiIcon.setVisibility(View.VISIBLE);
                    getDataBinding().maiIcon.setImageResource(R.drawable.ic_close_seat);
                    break;
                case 4:
                    getDataBinding().maiIcon.setVisibility(View.VISIBLE);
                    getDataBinding().maiIcon.setImageResource(R.drawable.ic_banned_seat);
                    break;
            }
        }
        // The seat layout is marked selected only for the owner row, and every bind resets it.
        getDataBinding().maiLayout.setSelected(mOwnerSelfAnchor);
        Glide.with(activity)
                .load(obj.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().userHead);

        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the current user's own row does nothing; it compares obj's login code
                // with that of the stored user info.
                if (obj.getLogincode().equals(UserUtil.getUserUtil(activity).getUserInfo().getLogincode())) {
                    return;
                }
                EventBus.getDefault().post(new RoomPeopleEvent(obj));
            }
        });
    }
}
