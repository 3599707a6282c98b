/*
 * Renders the app's custom IM messages into a chat item. DrawCustomView reads the TIMCustomElem's
 * description and data and sends SYSTEM, GIFT and ADD_FRIEND descriptions to their own drawers. It
 * treats any other payload containing "inviteID" as a group call invite and parses the rest as a
 * CustomMessage, whose version picks the drawer. Each drawer inflates a data-binding layout,
 * attaches it to parent and fills it from the parsed payload. isSelf chooses colors and controls
 * for sent versus received messages.
 */
package com.ellaria.cjds.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ViewAdminMessageBinding;
import com.ellaria.cjds.databinding.ViewGiftMessageBinding;
import com.ellaria.cjds.databinding.ViewGroupVideoMessageBinding;
import com.ellaria.cjds.databinding.ViewNewFriendMessageBinding;
import com.ellaria.cjds.databinding.ViewVoideoRoomMessageBinding;
import com.ellaria.cjds.helper.CustomAVCallUIController;
import com.ellaria.cjds.helper.CustomHelloTIMUIController;
import com.ellaria.cjds.helper.CustomMessage;
import com.ellaria.cjds.request.model.event.AdminMessage;
import com.ellaria.cjds.request.model.event.ReturnEvent;
import com.ellaria.cjds.request.model.event.RewardAddFriendEvent;
import com.ellaria.cjds.request.model.event.RewardGiftEvent;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.greenrobot.eventbus.EventBus;

public class CustomViewUtil {

    public static void DrawCustomView(Context context, ICustomMessageViewGroup parent, MessageInfo info) {
        // Messages whose element is not a custom element are left untouched.
        if (!(info.getElement() instanceof TIMCustomElem)) {
            return;
        }
        TIMCustomElem elem = (TIMCustomElem) info.getElement();
        // The payload is decoded with the platform default charset, which is UTF-8 on Android.
        String str = new String(elem.getData());
        boolean isSelf = info.isSelf();
        // Exceptions are only printed, so a payload that fails to parse as its expected type draws
        // nothing.
        try {
            // Description checks run before the payload text check, so a GIFT payload that happens
            // to contain "inviteID" still draws as a gift.
            if ("SYSTEM".equals(elem.getDesc())) {
                onDrawSystemView(context, parent, elem);
                return;
            }
            if ("GIFT".equals(elem.getDesc())) {
                RewardGiftEvent data = new Gson().fromJson(str, RewardGiftEvent.class);
                onDrawGiftView(context, parent, data, isSelf);
                return;
            }
            if ("ADD_FRIEND".equals(elem.getDesc())) {
                RewardAddFriendEvent data = new Gson().fromJson(str, RewardAddFriendEvent.class);
                onNewFriendView(context, parent, data, isSelf);
                return;
            }
            // This is a substring match, not a parse, so any remaining payload whose text contains
            // "inviteID" qualifies.
            if (str.contains("inviteID")) {
                onVideoRoomView(context, parent);
                return;
            }
            // Gson returns null for an empty payload, which onDrawCustomView treats as nothing to
            // draw.
            CustomMessage data = new Gson().fromJson(str, CustomMessage.class);
            onDrawCustomView(context, parent, data, isSelf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void onDrawSystemView(Context context, ICustomMessageViewGroup parent, TIMCustomElem elem) {
        ViewAdminMessageBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_admin_message, null, false);
        // The view is attached before parsing, so even an unreadable payload shows an empty admin
        // card.
        parent.addMessageContentView(view.getRoot());
        AdminMessage data;
        try {
            String str = new String(elem.getData());
            // Parse failures and a null result both fall back to an empty AdminMessage, so the
            // code below never sees null.
            data = new Gson().fromJson(str, AdminMessage.class);
        } catch (Exception e) {
            data = new AdminMessage();
        }
        if (data == null) {
            data = new AdminMessage();
        }
        // Without dataObj, the title keeps the layout's default text.
        if (data.getDataObj() != null) {
            view.titleView.setText(data.getDataObj().getOperationTypeText());
        }
        view.textView.setText(data.getMessage());
        // Copied into a final local because the anonymous listener can only capture effectively
        // final variables.
        AdminMessage finalMsg = data;
        view.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalMsg.jump(context);
            }
        });
    }

    private static void onVideoRoomView(Context context, ICustomMessageViewGroup parent) {
        ViewVoideoRoomMessageBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_voideo_room_message, null, false);
        parent.addMessageContentView(view.getRoot());
        // The text is fixed; nothing from the payload is shown.
        view.textView.setText("我在一起群聊邀请了你~");
    }

    private static void onNewFriendView(Context context, ICustomMessageViewGroup parent, RewardAddFriendEvent data, boolean isSelf) {
        ViewNewFriendMessageBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_new_friend_message, null, false);
        // Attached with addMessageItemView, unlike the other drawers, which use
        // addMessageContentView.
        parent.addMessageItemView(view.getRoot());
        if (!isSelf) {
            view.textView.setText("对方已经添加您为好友，现在可以开始聊天");
        } else {
            view.textView.setText("您已经添加对方为好友，现在可以开始聊天");
        }
    }

    private static void onDrawGiftView(Context context, ICustomMessageViewGroup parent, RewardGiftEvent data, boolean isSelf) {
        ViewGiftMessageBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_gift_message, null, false);
        parent.addMessageContentView(view.getRoot());
        view.setDataInfo(data);
        // The default head icon shows while the gift image loads.
        Glide.with(context).load(data.getUrl()).placeholder(R.drawable.icon_default_head).into(view.giftImage);
        // Received gifts get a visible give button whose click posts ReturnEvent(true) on the
        // default EventBus, plus black text. Sent gifts get no click listener.
        if (!isSelf) {
            view.givingButton.setVisibility(View.VISIBLE);
            view.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ReturnEvent(true));
                }
            });
            view.nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
            view.qtyView.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            // INVISIBLE keeps the button's space, so sent and received gift layouts keep the same
            // shape.
            view.givingButton.setVisibility(View.INVISIBLE);
            view.nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
            view.qtyView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    private static void onDrawCustomView(Context context, ICustomMessageViewGroup parent, CustomMessage data, boolean isSelf) {
        if (data == null) {
            return;
        }
        // Version 1 is drawn by the hello controller, 3 by the audio/video call controller and 4
        // here as a group video notice. Any other version, such as 2, draws nothing.
        if (data.getVersion() == 1) {
            CustomHelloTIMUIController.onDraw(context, parent, data, isSelf);
            return;
        }
        if (data.getVersion() == 3) {
            CustomAVCallUIController.getInstance().onDraw(context, parent, data, isSelf);
            return;
        }
        if (data.getVersion() == 4){
            onDrawGroupVideoView(context,parent,data,isSelf);
            return;
        }
    }

    private static void onDrawGroupVideoView(Context context, ICustomMessageViewGroup parent, CustomMessage data, boolean isSelf){
        ViewGroupVideoMessageBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_group_video_message, null, false);
        view.getRoot().setTag("GroupVideo");
        parent.addMessageContentView(view.getRoot());
        String message;
        // Action codes 1 to 6 each map to a status label, e.g. 5 gives the end-call label. Any
        // other code, such as 0 or 7, shows the unrecognized-command label.
        switch (data.getAction()){
            case 1://呼叫
                message = "[正在呼叫]";
                break;
            case 2://取消
                message = "[取消通话]";
                break;
            case 3://拒绝
                message = "[拒绝通话]";
                break;
            case 4://无应答
                message = "[无应答]";
                break;
            case 5://结束通话
                message = "[结束通话]";
                break;
            case 6://进行通话
                message = "[正在通话中]";
                break;
            default:
                message = "[不能识别的通话指令]";
                break;
        }
        view.messageText.setText(message);
        // Received messages use black text and sent ones white, matching the gift drawer.
        if (!isSelf) {
            view.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            view.messageText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }
}
