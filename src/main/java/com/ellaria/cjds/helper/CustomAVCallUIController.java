/*
 * Turns version-3 call messages into UI. Incoming IM messages pass through onNewMessage, which
 * parses each custom element with Gson; for invitations from other users it builds a CallDialog.
 * onDraw renders the same messages as bracketed text in chat bubbles. The singleton keeps the
 * application context set by onCreate, and onNewMessage does nothing until onCreate has run.
 * getCallText serves both paths, so the dialog and the bubble use the same wording.
 */
package com.ellaria.cjds.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.dialogs.call.CallDialog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import java.util.List;

/**
 * One-to-one audio/video call messages (CustomMessage version 3): draws them in the chat and
 * shows the incoming-call overlay for a received invitation (action 0; type 2 video, 3 voice).
 */
public class CustomAVCallUIController {

    /**
     * Only payloads with this version are treated as call messages; getCallMessage returns null
     * for any other version.
     */
    public static final int VERSION = 3;
    public static final int ACTION_INVITE = 0;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_VOICE = 3;

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static CustomAVCallUIController instance;
    private Context context;

    public static CustomAVCallUIController getInstance() {
        if (instance == null) {
            instance = new CustomAVCallUIController();
        }
        return instance;
    }

    public void onCreate() {
        context = StartApplication.instance();
    }

    /**
     * Received invitations open the call overlay; answering opens the chat with the caller.
     */
    public void onNewMessage(List<TIMMessage> msgs) {
        // A null context means onCreate has not run yet; messages are then dropped, not queued.
        if (msgs == null || context == null) {
            return;
        }
        for (TIMMessage msg : msgs) {
            // Messages this user sent are skipped, so only invitations from others open the
            // overlay.
            if (msg.isSelf()) {
                continue;
            }
            for (int i = 0; i < msg.getElementCount(); i++) {
                // Every element is checked, so a message carrying two invitation elements opens
                // two dialogs.
                CustomMessage data = getCallMessage(msg.getElement(i));
                if (data != null && data.getAction() == ACTION_INVITE) {
                    showCallDialog(msg, data);
                }
            }
        }
    }

    private CustomMessage getCallMessage(TIMElem elem) {
        // Non-custom elements, and custom ones without data, are not call messages.
        if (!(elem instanceof TIMCustomElem)) {
            return null;
        }
        TIMCustomElem customElem = (TIMCustomElem) elem;
        if (customElem.getData() == null) {
            return null;
        }
        try {
            // The bytes are decoded with the platform charset. Malformed JSON lands in the catch
            // and yields null, as does a payload with another version.
            CustomMessage data = new Gson().fromJson(new String(customElem.getData()), CustomMessage.class);
            if (data != null && data.getVersion() == VERSION) {
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showCallDialog(final TIMMessage msg, CustomMessage data) {
        final String sender = msg.getSender();
        // An empty nickname falls back to the sender id, for both the dialog and the chat title.
        final String name = TextUtils.isEmpty(msg.getSenderNickname()) ? sender : msg.getSenderNickname();
        new CallDialog(context)
                .setUserHead(sender)
                .setUserName(name)
                .setCallType(getCallText(data))
                .setAnswerCallButton(new CallDialog.OnButtonListener() {
                    @Override
                    public void onButton(View view) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(TIMConversationType.C2C);
                        chatInfo.setId(sender);
                        chatInfo.setChatName(name);
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        // context is the application context, and starting an activity from
                        // outside an activity needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setRefusedCallButton(null)
                .showSystemDialog();
    }

    private String getCallText(CustomMessage data) {
        String call;
        if (data.getType() == TYPE_VIDEO) {
            call = "视频通话";
        } else if (data.getType() == TYPE_VOICE) {
            call = "语音通话";
        } else {
            call = "通话";
        }
        // Example: action 0 with type 3 gives "邀请语音通话"; action 1 with type 2 gives "视频通话"; action
        // 0 with an unknown type gives "邀请通话".
        return data.getAction() == ACTION_INVITE ? "邀请" + call : call;
    }

    /**
     * Draws a call message inside the bubble, e.g. "邀请视频通话".
     */
    public void onDraw(Context context, ICustomMessageViewGroup parent, CustomMessage data, boolean isSelf) {
        TextView textView = new TextView(context);
        // Adds brackets, so action 0 with type 2 shows as "[邀请视频通话]".
        textView.setText("[" + getCallText(data) + "]");
        // White text on sent bubbles, black on received ones.
        textView.setTextColor(ContextCompat.getColor(context, isSelf ? R.color.white : R.color.black));
        parent.addMessageContentView(textView);
    }
}
