// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.message): builds outgoing messages and converts
// received TIMMessages for the chat UI.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.InMemoryCloud;
import com.tencent.qcloud.tim.uikit.modules.chat.events.LocationMessageEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {

    private static MessageInfo outgoing(TIMElem elem, int type, Object extra) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setElement(elem);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setSelf(true);
        info.setRead(true);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return outgoing(elem, MessageInfo.MSG_TYPE_TEXT, elem.getText());
    }

    /** A custom message whose data is the given string (UTF-8) and whose description is empty. */
    public static MessageInfo buildCustomMessage(String data) {
        return buildCustomMessage(data, "");
    }

    /** A custom message with data (UTF-8) and a description naming its kind, e.g. "GIFT", "ADD_FRIEND". */
    public static MessageInfo buildCustomMessage(String data, String desc) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
        elem.setDesc(desc);
        return outgoing(elem, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
    }

    /** The place is stored as JSON in the element's description. */
    public static MessageInfo buildLocationMessage(LocationMessageEvent event, double latitude, double longitude) {
        TIMLocationElem elem = new TIMLocationElem();
        elem.setDesc(new Gson().toJson(event));
        elem.setLatitude(latitude);
        elem.setLongitude(longitude);
        return outgoing(elem, MessageInfo.MSG_TYPE_LOCATION, "[位置]");
    }

    /** Null for a message without a shown element (e.g. a group system notice). */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        if (msg == null || msg.getElementCount() == 0) {
            return null;
        }
        TIMElem elem = msg.getElement(0);
        MessageInfo info = new MessageInfo();
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMCustomElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        } else if (elem instanceof TIMLocationElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_LOCATION);
            info.setExtra("[位置]");
        } else if (elem instanceof TIMGroupTipsElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_GROUP_TIPS);
            info.setExtra(tipsText((TIMGroupTipsElem) elem));
        } else {
            // Image, sound, video, file and face elements give null in this stub, so such messages
            // are skipped, unlike TUIKit, which converts them too.
            return null;
        }
        info.setTIMMessage(msg);
        info.setElement(elem);
        info.setId(msg.getMsgId());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setRead(msg.isRead());
        info.setGroup(isGroup);
        info.setMsgTime(msg.timestamp());
        switch (msg.status()) {
            case Sending:
                info.setStatus(MessageInfo.MSG_STATUS_SENDING);
                break;
            case SendFail:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            // Every other status, revoked and deleted included, counts as sent in this stub;
            // TUIKit gives revoked and deleted messages statuses of their own.
            default:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        }
        return info;
    }

    /** Converts in order, skipping messages that have nothing to show. */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> msgs, boolean isGroup) {
        List<MessageInfo> out = new ArrayList<>();
        if (msgs != null) {
            for (TIMMessage m : msgs) {
                MessageInfo info = TIMMessage2MessageInfo(m, isGroup);
                if (info != null) {
                    out.add(info);
                }
            }
        }
        return out;
    }

    private static String nameOf(String id) {
        TIMUserProfile p = InMemoryCloud.profileOf(id);
        if (p != null && !TextUtils.isEmpty(p.getNickName())) {
            return p.getNickName();
        }
        return id;
    }

    private static String names(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(nameOf(id));
        }
        return sb.toString();
    }

    /** The sentence shown for a group event, e.g. "小明加入群组". */
    public static String tipsText(TIMGroupTipsElem e) {
        switch (e.getTipsType()) {
            case Join:
                return names(e.getUserList()) + "加入群组";
            case Quit:
                return nameOf(e.getOpUser()) + "退出群组";
            case Kick:
                return names(e.getUserList()) + "被踢出群组";
            case SetAdmin:
                return names(e.getUserList()) + "被设置为管理员";
            case CancelAdmin:
                return names(e.getUserList()) + "被取消管理员";
            case ModifyMemberInfo:
                return nameOf(e.getOpUser()) + "修改了群名片";
            default:
                return nameOf(e.getOpUser()) + "修改了群资料";
        }
    }
}
