/*
 * Row holder for a picked image file in a selection grid. setInfo loads the file at the given
 * position, and one click listener serves both the delete button and the image, telling them apart
 * by view id. Delete removes the file from the shared list and refreshes the adapter; tapping the
 * image opens a preview of every file, starting at this one.
 */
package com.ellaria.cjds.adapters.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemChooseImageBinding;
import com.ellaria.cjds.picture.ThumbViewInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChooseImageHolder extends ABaseViewHolder<Object, ItemChooseImageBinding> {
    public ChooseImageHolder(ABaseActivity activity, ItemChooseImageBinding binding) {
        super(activity, binding);
    }

    public void setInfo(final RecyclerView.Adapter adapter, final List<File> list, final int position) {
        Glide.with(activity).load(list.get(position)).placeholder(R.drawable.icon_photo_loading).into(getDataBinding().image);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click from any other view id does nothing.
                switch (v.getId()) {
                    case R.id.deleteButton:
                        list.remove(position);
                        // The full refresh rebinds every row, so each holder captures its new
                        // position after the list shifts; for example, deleting index 1 of 3 makes
                        // the old index 2 rebind as 1.
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.image:
                        List<ThumbViewInfo> dataList = new ArrayList<>();
                        for (File file : list) {
                            // Every preview entry gets the same rectangle from
                            // activity.getClickRect().
                            dataList.add(new ThumbViewInfo(file.getPath(), activity.getClickRect()));
                        }
                        GPreviewBuilder.from(activity)
                                .setData(dataList)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                        break;
                }
            }
        });
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, Object o) {

    }
}
