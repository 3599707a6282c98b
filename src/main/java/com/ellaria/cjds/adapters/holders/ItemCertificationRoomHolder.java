package com.ellaria.cjds.adapters.holders;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.seting.CertificationUserActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemCertificationRoomDataBinding;
import com.ellaria.cjds.request.model.response.CheckRoomResponse;
import com.ellaria.cjds.utils.PassagewayHandler;

/**
 * 认证房间 ViewHolder
 */
public class ItemCertificationRoomHolder extends ABaseViewHolder<CheckRoomResponse, ItemCertificationRoomDataBinding> {

    private final CharSequence defaultValueText;
    private final Drawable defaultValueBackground;

    public ItemCertificationRoomHolder(ABaseActivity activity, ItemCertificationRoomDataBinding dataBinding) {
        super(activity, dataBinding);
        defaultValueText = dataBinding.valueButton.getText();
        defaultValueBackground = dataBinding.valueButton.getBackground();
    }

    private void resetValueButton() {
        getDataBinding().setOnClick(null);
        getDataBinding().valueButton.setText(defaultValueText);
        getDataBinding().valueButton.setBackground(defaultValueBackground);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, CheckRoomResponse dataInfo) {
        getDataBinding().setDataInfo(dataInfo);
        // Only a row that is an ID row and not yet OK gets the "去认证" text, white text, the
        // add-room background and a click handler. Every other row is reset to the default
        // text, background and no click handler, and takes the color from getValueColor.
        if (dataInfo.isID()) {
            if (!dataInfo.isOK()) {
                getDataBinding().valueButton.setText("去认证");
                getDataBinding().valueButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
                getDataBinding().valueButton.setBackgroundResource(R.drawable.style_add_room_button);
                // The click handler is set only in this branch, so only rows that still need
                // certification open CertificationUserActivity.
                getDataBinding().setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转 认证
                        PassagewayHandler.jumpActivity(activity, CertificationUserActivity.class);
                    }
                });
            } else {
                resetValueButton();
                getDataBinding().valueButton.setTextColor(dataInfo.getValueColor(activity));
            }
        } else {
            resetValueButton();
            getDataBinding().valueButton.setTextColor(dataInfo.getValueColor(activity));
        }


    }
}
