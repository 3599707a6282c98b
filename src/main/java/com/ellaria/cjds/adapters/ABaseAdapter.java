/*
 * Base for the app's RecyclerView adapters: it owns the item list and the host activity, so
 * subclasses only create and bind view holders. Each add or remove changes the list and then calls
 * notifyDataSetChanged, which redraws every row rather than only the changed ones.
 */
package com.ellaria.cjds.adapters;

import android.support.v7.widget.RecyclerView;

import com.ellaria.cjds.activitys.ABaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class ABaseAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> dataList;
    public ABaseActivity activity;

    public ABaseAdapter(ABaseActivity activity){
        this.activity = activity;
        dataList = new ArrayList<>();
    }

    public void add(List<T> dataList){
        for(T data:dataList){
            this.dataList.add(data);
        }
        notifyDataSetChanged();
    }

    public void add(T data){
        this.dataList.add(data);
        notifyDataSetChanged();
    }

    public void removeAll(){
        // Removing the list's own contents from itself leaves it empty.
        this.dataList.removeAll(dataList);
        notifyDataSetChanged();
    }

    public void remove(T data){
        this.dataList.remove(data);
        notifyDataSetChanged();
    }

    public boolean isEmpty(){
        if(dataList == null){
            return true;
        }
        return  dataList.isEmpty();
    }

    public List<T>getFileList(){
        return dataList;
    }
}
