/*
 * Lists SignInResponse records, one item_signin_history_data row each, all of one view type. Each
 * bind passes the adapter and the record at that position to SignInHistoryHolder.setDataInfo.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.SignInHistoryHolder;
import com.ellaria.cjds.databinding.ItemSigninHistoryDataBinding;
import com.ellaria.cjds.request.model.response.SignInResponse;

public class SignInHistoryAdapter extends ABaseAdapter<SignInResponse, SignInHistoryHolder> {
    public SignInHistoryAdapter(ABaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public SignInHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated unattached; RecyclerView adds them to the parent itself.
            ItemSigninHistoryDataBinding itemPeopleDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_signin_history_data, parent, false);
            SignInHistoryHolder vh = new SignInHistoryHolder(activity,itemPeopleDataBinding);
            return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final SignInHistoryHolder holder, final int position) {
        // Position doubles as the list index.
        holder.setDataInfo(this,dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows nothing.
        return dataList.size();
    }
}
