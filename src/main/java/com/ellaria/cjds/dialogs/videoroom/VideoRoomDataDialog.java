/*
 * Bottom sheet that shows a room's notice text. The caller passes a RoomResponse through setEvent
 * before showing the sheet. onCreateView inflates the layout, and bindView then copies the notice
 * into contentView, or leaves the layout as inflated when no room was set.
 */
package com.ellaria.cjds.dialogs.videoroom;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.DialogVideoRoomDataBinding;
import com.ellaria.cjds.request.model.response.RoomResponse;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class VideoRoomDataDialog extends BaseBottomDialog implements View.OnClickListener {
    DialogVideoRoomDataBinding binding;

    RoomResponse event;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window gets its content, so this
        // call comes before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutRes(), container, false);
        // binding is assigned first because initData writes through it.
        bindView(binding.getRoot());
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void bindView(View v) {
        if (event == null) {
            return;
        }
        initData(event);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_video_room_data;
    }

    /**
     * Returns this so the call can be chained; it only has an effect if it runs before the view is
     * created.
     */
    public VideoRoomDataDialog setEvent(RoomResponse event) {
        this.event = event;
        return this;
    }

    private void initData(RoomResponse event) {
        binding.contentView.setText(event.getNotice());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

}
