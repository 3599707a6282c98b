/*
 * Shows the replies under one share comment, folding long threads. With at most two replies, every
 * reply is shown. With more, the view is collapsed or expanded according to isOpen, and an extra
 * toggle row is drawn in a highlight colour. getItemCount() and onBindViewHolder() must agree on
 * where that toggle row sits. Clicking a reply posts a CommenEvent carrying it on the default
 * EventBus. Clicking the toggle row flips isOpen and redraws the whole list.
 */
package com.ellaria.cjds.adapters.share;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemCommentInCommentDataBinding;
import com.ellaria.cjds.request.model.event.CommenEvent;
import com.ellaria.cjds.request.model.response.ShareCommentResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareCommentAdapter extends ABaseAdapter<ShareCommentResponse, ShareCommentAdapter.Holder> {

    /**
     * The initial replies are loaded through add() when the adapter is built.
     */
    public ShareCommentAdapter(ABaseActivity activity, List<ShareCommentResponse> list) {
        super(activity);
        add(list);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentInCommentDataBinding bind = DataBindingUtil.inflate(LayoutInflater.
                from(activity), R.layout.item_comment_in_comment_data, parent, false);
        return new Holder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // With two or fewer replies, every position maps straight to a reply, and no toggle row
        // exists.
        if (dataList.size() <= 2) {
            holder.setInfo(dataList.get(position));
        } else {
            if (isOpen) {
                // When expanded, the extra position equal to dataList.size() is the toggle row.
                // Example: 5 replies give 6 rows, and row 5 is the toggle.
                if (position < dataList.size()) {
                    holder.setInfo(dataList.get(position));
                } else {
                    holder.setInfo("收起>");
                }
            } else {
                // When collapsed, there are three rows: replies 0 and 1, then the toggle row at
                // position 2.
                if (position == 2) {
                    holder.setInfo("查看更多回复>");
                } else {
                    holder.setInfo(dataList.get(position));
                }
            }
        }
    }

    // Collapsed: two replies plus a "more" row; expanded: all replies plus a "collapse" row
    @Override
    public int getItemCount() {
        if (dataList.size() <= 2) {
            return dataList.size();
        } else {
            if (isOpen) {
                return dataList.size() + 1;
            }
            return 3;
        }
    }


    class Holder extends RecyclerView.ViewHolder {
        ItemCommentInCommentDataBinding binding;

        Holder(ItemCommentInCommentDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }

        /**
         * The comment text is parsed as HTML before display. A click sends this reply out through
         * EventBus instead of handling it here.
         */
        void setInfo(final ShareCommentResponse data) {
            binding.commentText.setText(Html.fromHtml(data.getCommentText()));
            binding.commentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new CommenEvent(data));
                }
            });
        }

        void setInfo(String data) {
            // The label is wrapped in a font colour tag so that the toggle row stands out from
            // reply text.
            StringBuffer sb = new StringBuffer()
                    .append("<font color='#3BC6FC'>")
                    .append(data)
                    .append("</font>");
            binding.commentText.setText(Html.fromHtml(sb.toString()));
            binding.commentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Changing isOpen changes getItemCount(), so the full refresh is needed, not a
                    // single-item change.
                    isOpen=!isOpen;
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Starts collapsed, and is only changed by clicks on the toggle row.
     */
    boolean isOpen = false;

}
