/*
 * Bottom sheet listing text entries in a vertical RecyclerView. The caller supplies entries and a
 * listener through chained setters, and bindView attaches an adapter that reads the collected list
 * directly. Tapping an entry reports its text and position, then closes the sheet. An entry whose
 * text is "取消" only closes the sheet.
 */
package com.ellaria.cjds.dialogs;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ItemTextListBinding;
import com.ellaria.cjds.dialogs.controller.TextController;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class TextListBottomDialog extends BaseBottomDialog {

    OnTextListener callback;
    List<TextController> dataList = new ArrayList<>();
    RecyclerView recyclerView;

    /**
     * Appends to the existing list instead of replacing it, so two calls show both batches.
     * Nothing here notifies the adapter, so entries should be added before bindView.
     */
    public TextListBottomDialog setData(List<TextController> datas){
        for(TextController data: datas){
            dataList.add(data);
        }
        return this;
    }

    public TextListBottomDialog setOnTextListener(OnTextListener listener){
        this.callback = listener;
        return this;
    }

    @Override
    public void bindView(View v) {
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new Adapter());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_text_list_layout;
    }

    class Holder extends RecyclerView.ViewHolder{
        ItemTextListBinding binding;

        public Holder(ItemTextListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class Adapter extends RecyclerView.Adapter<Holder>{

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ItemTextListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.item_text_list,viewGroup,false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int i) {
            holder.binding.setTextInfo(dataList.get(i));
            // Only the last entry hides its separator line. Because rows are recycled, the else
            // branch must restore visibility, or a row reused from the last position would keep
            // its line hidden.
            if(i == dataList.size()-1){
                holder.binding.lineView.setVisibility(View.GONE);
            }else{
                holder.binding.lineView.setVisibility(View.VISIBLE);
            }

            holder.binding.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "取消" row closes the sheet without a callback. The index passed is the
                    // adapter position, e.g. the third entry gives 2.
                    if(callback!=null && !"取消".equals(dataList.get(i).getText())){
                        callback.callback(dataList.get(i).getText(),i);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
    
    public interface OnTextListener{
        void callback(String text,int index);
    }
}
