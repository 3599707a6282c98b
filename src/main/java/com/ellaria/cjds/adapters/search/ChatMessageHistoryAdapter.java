/*
 * Shows a flat list of ChatMessageEvent items, one row per message in the inherited dataList,
 * using the item_chat_message_history layout. Each holder receives the adapter and its single
 * message, and ChatMessageHistoryViewHolder decides how the row is drawn.
 */
package com.ellaria.cjds.adapters.search;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ChatMessageHistoryViewHolder;
import com.ellaria.cjds.databinding.ItemChatMessageHistoryBinding;
import com.ellaria.cjds.request.model.event.ChatMessageEvent;

public class ChatMessageHistoryAdapter extends ABaseAdapter<ChatMessageEvent, ChatMessageHistoryViewHolder> {

    public ChatMessageHistoryAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ChatMessageHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes the parent's layout params, and the RecyclerView
        // attaches it later.
        ItemChatMessageHistoryBinding bind = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_chat_message_history, parent, false);
        return new ChatMessageHistoryViewHolder(activity, bind);

    }

    @Override
    public void onBindViewHolder(@NonNull ChatMessageHistoryViewHolder holder, int position) {
        // Unlike the grouped history adapter, each row here binds exactly one message.
        holder.setDataInfo(this, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
