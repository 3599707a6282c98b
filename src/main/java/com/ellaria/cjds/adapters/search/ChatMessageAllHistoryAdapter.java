/*
 * Groups chat messages by chat id so that the list shows one row per conversation instead of one
 * per message. add() sorts each incoming message into a per-chat list in map and records each new
 * chat id once in keyList. The row count and binding both read keyList and map, not the flat
 * dataList, so both structures must be filled through add() before rows are bound.
 */
package com.ellaria.cjds.adapters.search;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ChatMessageAllHistoryViewHolder;
import com.ellaria.cjds.databinding.ItemChatMessageAllHistoryBinding;
import com.ellaria.cjds.request.model.event.ChatMessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageAllHistoryAdapter extends ABaseAdapter<ChatMessageEvent, ChatMessageAllHistoryViewHolder> {

    public ChatMessageAllHistoryAdapter(ABaseActivity activity) {
        super(activity);
    }


    /**
     * Maps a chat id to every message added for it, in arrival order.
     */
    Map<String, List<ChatMessageEvent>> map = new HashMap<>();
    /**
     * Holds the distinct chat ids in first-seen order, and its index is the row position.
     */
    List<String> keyList = new ArrayList<>();

    /**
     * Example: messages with chat ids A, B, A give keyList [A, B], map A to two messages and B to
     * one, so two rows are shown.
     */
    @Override
    public void add(List<ChatMessageEvent> list) {
        for (ChatMessageEvent chatMessageEvent : list) {
            String chatId = chatMessageEvent.getChatId();
            // A chat id seen for the first time gets an empty list and a place at the end of
            // keyList, so later messages for it join that list.
            if (!keyList.contains(chatId)) {
                List<ChatMessageEvent> chatAllHistoryList = new ArrayList<>();
                map.put(chatId, chatAllHistoryList);
                keyList.add(chatId);
            }
            map.get(chatId).add(chatMessageEvent);
        }

        // The flat list is still handed to the base adapter after grouping.
        super.add(list);
    }

    @NonNull
    @Override
    public ChatMessageAllHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChatMessageAllHistoryBinding bind = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_chat_message_all_history, parent, false);
        return new ChatMessageAllHistoryViewHolder(activity, bind);

    }

    @Override
    public void onBindViewHolder(@NonNull ChatMessageAllHistoryViewHolder holder, int position) {
        // Each row gets the whole message list for its chat, not a single message.
        holder.setDataInfo(this, map.get(keyList.get(position)));
    }

    @Override
    public int getItemCount() {
        return keyList.size();
    }
}
