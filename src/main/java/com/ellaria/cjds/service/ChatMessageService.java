package com.ellaria.cjds.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ellaria.cjds.request.model.event.ChatMessageEvent;
import com.ellaria.cjds.utils.ChatMessageUtil;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ChatMessageListener;

/**
 * Keeps a local copy of every text message received or sent, for the chat history search
 * (ChatMessageUtil.query).
 */
public class ChatMessageService extends Service implements ChatMessageListener {

    @Override
    public void onCreate() {
        super.onCreate();
        ChatManagerKit.addChatMessageListener(this);
    }

    @Override
    public void onDestroy() {
        ChatManagerKit.removeChatMessageListener(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onNewMessge(TIMMessage timMessage) {
        save(timMessage);
    }

    @Override
    public void onSendMessge(TIMMessage timMessage) {
        save(timMessage);
    }

    /**
     * Only text messages of a conversation are stored; chat name and image stay empty and are
     * looked up when the history is shown.
     */
    private void save(TIMMessage timMessage) {
        if (timMessage == null) {
            return;
        }
        ChatMessageEvent event = new ChatMessageEvent(timMessage);
        if (event.getChatId() == null || event.getMsgId() == null || !event.isText()) {
            return;
        }
        ChatMessageUtil.getInstance(this).Add(event);
    }
}
