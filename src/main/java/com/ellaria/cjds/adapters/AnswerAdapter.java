/*
 * Lists QuestionResponse items, one item_answer_data row per item, all of a single view type.
 * Binding passes both the adapter and the item at that position to AnswerViewHolder.setDataInfo,
 * so the holder can reach the adapter as well as its data.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.AnswerViewHolder;
import com.ellaria.cjds.databinding.ItemAnswerDataBinding;
import com.ellaria.cjds.request.model.response.QuestionResponse;

public class AnswerAdapter extends ABaseAdapter<QuestionResponse, AnswerViewHolder> {
    private final int IMAGE_PICKER = 1008+1;
    private final int REQUEST_CODE_SELECT = 1000+1;
    public AnswerAdapter(ABaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching to the parent; RecyclerView attaches them
            // itself.
            ItemAnswerDataBinding itemAddImageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_answer_data, parent, false);
            AnswerViewHolder  vh = new AnswerViewHolder(activity,itemAddImageBinding);
            return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final AnswerViewHolder holder, final int position) {
        holder.setDataInfo(this,dataList.get(position));
    }
    @Override
    public int getItemCount() {
        // Row count is exactly the list size, so an empty list shows no rows.
        return dataList.size();
    }

}
