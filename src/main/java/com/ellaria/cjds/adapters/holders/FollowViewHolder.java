/*
 * Binds a followed person into a row showing avatar, nickname and bio. Tapping the row opens
 * UserShareInCodeActivity through PassagewayHandler, passing the person's login code in a Bundle
 * under the key login_code.
 */
package com.ellaria.cjds.adapters.holders;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemFollowBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

public class FollowViewHolder extends ABaseViewHolder<PeopleResponse, ItemFollowBinding> {
    public FollowViewHolder(ABaseActivity activity, ItemFollowBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, PeopleResponse item) {
        // An empty or null avatar clears any pending Glide load and image on the recycled view, so
        // the row does not show the previous person's picture.
        if(!TextUtils.isEmpty(item.getAvatar())){
            GlideEngine.loadImage(getDataBinding().userHead, Uri.parse(item.getAvatar()));
        } else {
            Glide.with(activity).clear(getDataBinding().userHead);
        }
        getDataBinding().userName.setText(item.getUserNickName());
        getDataBinding().userBio.setText(item.getBio());
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The opened screen has to read the code back under this same key.
                bundle.putSerializable("login_code", item.getLogincode());
                PassagewayHandler.jumpActivity(activity, UserShareInCodeActivity.class, bundle);
            }
        });
    }
}
