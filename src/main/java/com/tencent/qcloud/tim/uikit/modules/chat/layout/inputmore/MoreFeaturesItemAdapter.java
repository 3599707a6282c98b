/*
 * Holds only an inner RecyclerView view holder with a public icon field, which its constructor
 * never assigns.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class MoreFeaturesItemAdapter {

    class ItemHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }


}
