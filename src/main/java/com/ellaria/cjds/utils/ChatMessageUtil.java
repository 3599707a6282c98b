/*
 * Searches locally stored chat messages by text through greenDAO, either across all chats ordered
 * by chat id or within one chat ordered by time. getInstance keeps one shared instance built on
 * the shared DaoSession.
 */
package com.ellaria.cjds.utils;

import android.content.Context;

import com.ellaria.cjds.request.model.event.ChatMessageEvent;
import com.shufeng.greendao.gen.ChatMessageEventDao;

import java.util.List;

public class ChatMessageUtil extends EntityUtil<ChatMessageEvent> {
    static ChatMessageUtil util;

    public ChatMessageUtil(Context context, Class<ChatMessageEvent> chatMessageEventClass) {
        super(context, chatMessageEventClass);
    }

    public static ChatMessageUtil getInstance(Context context) {
        // Created once on the first call; the context passed to later calls is ignored.
        if (util == null) {
            util = new ChatMessageUtil(context, ChatMessageEvent.class);
        }
        return util;
    }

    /**
     * 根据消息内容查找数据，并按照会话排序
     */
    public List<ChatMessageEvent> query(String content) {
        // Wrapping in % makes LIKE a substring match, e.g. "hi" becomes "%hi%". Any % or _ inside
        // content also acts as a wildcard.
        String message = "%" + content + "%";
        return queryBuilder().where(ChatMessageEventDao.Properties.Message.like(message))
                .orderAsc(ChatMessageEventDao.Properties.ChatId).list();
    }

    /**
     * 根据消息内容查找数据
     */
    public List<ChatMessageEvent> query(String chatId, String content) {
        String message = "%" + content + "%";
        // The inner queryBuilder() only combines the two conditions into one AND condition for the
        // outer builder.
        return queryBuilder().where(queryBuilder()
                .and(ChatMessageEventDao.Properties.Message.like(message), ChatMessageEventDao.Properties.ChatId.eq(chatId)))
                .orderAsc(ChatMessageEventDao.Properties.Time).list();
    }
}
