/*
 * Shows a fixed row of share-type labels. Unlike the other adapters, it extends
 * RecyclerView.Adapter directly rather than ABaseAdapter, holds its own hard-coded list, and
 * inflates rows from the parent's context instead of an activity.
 */
package com.ellaria.cjds.adapters.share;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;

import java.util.Arrays;
import java.util.List;

public class ShareTypeAdapter extends RecyclerView.Adapter<ShareTypeAdapter.Holder> {
    /**
     * Eight labels: the first four are repeated once, and nothing in this class changes them.
     */
    private List<String> dataList = Arrays.asList("推荐", "旅游", "美食", "周边", "推荐", "旅游", "美食", "周边");

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false, so the row keeps the parent's layout
        // params until the RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_type,
                parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only the label text is set per row. The background and image views keep whatever the
        // layout gives them.
        holder.textView.setText(this.dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Looks up the three views of item_dynamic_type once per holder, so binding does not repeat
     * findViewById.
     */
    class Holder extends RecyclerView.ViewHolder {
        RoundedImageView bgView;
        TextView textView;
        ImageView imageView;

        public Holder(View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.dynamic_type_bg);
            textView = itemView.findViewById(R.id.dynamic_type_text);
            imageView = itemView.findViewById(R.id.dynamic_type_image);
        }
    }
}
