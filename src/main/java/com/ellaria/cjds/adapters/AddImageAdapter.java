/*
 * Grid of up to max picked image files, followed by an add cell while room is left. Tapping the
 * add cell opens a bottom dialog, and its choice starts the image picker through the host
 * activity, which must pass its onActivityResult here. Each returned image is compressed with
 * LubanUtli, and every compressed file is appended to the list, which redraws the grid.
 */
package com.ellaria.cjds.adapters;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.ABaseViewHolder;
import com.ellaria.cjds.adapters.holders.AddImageHolder;
import com.ellaria.cjds.adapters.holders.ChooseImageHolder;
import com.ellaria.cjds.databinding.ItemAddImageBinding;
import com.ellaria.cjds.databinding.ItemChooseImageBinding;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.utils.LubanUtli;
import com.ellaria.cjds.utils.PicassoImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AddImageAdapter extends ABaseAdapter<File, ABaseViewHolder>  {
    /**
     * Largest number of images kept; it also caps the row count and the picker's selection limit.
     */
    int max = 3;
    /**
     * When set, the dialog offers a camera entry and the picker shows its camera option.
     */
    boolean isShowCamera;
    private final int IMAGE_PICKER = 1008+1;//相册
    private final int REQUEST_CODE_SELECT = 1000+1;//拍照
    public AddImageAdapter(ABaseActivity activity,int max,boolean isShowCamera) {
        super(activity);
        this.max = max;
        this.isShowCamera = isShowCamera;
    }

    public void onActivityResult (int requestCode, int resultCode, final Intent data){
        //结果
        if(resultCode == 1004){
            //添加图片返回
            if (data != null && (requestCode == IMAGE_PICKER || requestCode == REQUEST_CODE_SELECT)) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                for(ImageItem item:images){
                    // Compression runs per image, and each callback adds one file, so the grid
                    // redraws once per image.
                    LubanUtli.compression(activity,new File(item.path),new LubanUtli.OnCompressionListener(){

                        @Override
                        public void callback(File file, Throwable e) {
                            add(file);
                        }
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public ABaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            ItemAddImageBinding itemAddImageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_add_image, parent, false);
            AddImageHolder  vh = new AddImageHolder(activity,itemAddImageBinding);
            return vh;
        }else{
            ItemChooseImageBinding itemChooseImageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_choose_image, parent, false);
            ChooseImageHolder  vh = new ChooseImageHolder(activity,itemChooseImageBinding);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ABaseViewHolder holder, final int position) {
        if(holder instanceof AddImageHolder){
            AddImageHolder vh = (AddImageHolder) holder;
            vh.getDataBinding().setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdd();
                }
            });
        }else{
            ChooseImageHolder vh = (ChooseImageHolder) holder;
            // The holder receives the adapter and the whole list, not just one file, together with
            // its position.
            vh.setInfo(this,dataList,position);
        }
    }

    private void onAdd(){
        // ImagePicker is a shared instance, so its settings are reapplied before every open to
        // match the current count.
        initImagePicker();
        final Intent intent = new Intent(activity, ImageGridActivity.class);
        TextListBottomDialog.OnTextListener onTextListener = new TextListBottomDialog.OnTextListener() {
            @Override
            public void callback(String text,int position) {
                // One intent serves both choices; only the camera choice sets TAKE, and each uses
                // its own request code. Any other text, such as the cancel entry, matches no case
                // and starts nothing.
                switch (text){
                    case "拍照":
                        intent.putExtra("TAKE", true);
                        activity.startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case "相册":
                        activity.startActivityForResult(intent, IMAGE_PICKER);
                        break;
                }
            }
        };
        if(isShowCamera)
            new TextListBottomDialog().setData(Arrays.asList(new TextController("拍照"),new TextController("相册"),new TextController("取消",Color.RED))).setOnTextListener(onTextListener).show(activity.getSupportFragmentManager());
        else
            new TextListBottomDialog().setData(Arrays.asList(new TextController("相册"),new TextController("取消",Color.RED))).setOnTextListener(onTextListener).show(activity.getSupportFragmentManager());

    }

    @Override
    public int getItemCount() {
        // One extra row for the add cell while below max; once full the count stays at max, so the
        // add cell disappears. For max 3: 2 files give 3 rows, and 3 files also give 3 rows.
        return dataList.size() < max?dataList.size()+1:max;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last file is the add cell; when the list is full no position
        // reaches dataList.size(), so every row is an image.
        return position == dataList.size() ?0:1;
    }

    private void initImagePicker(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        // Limits a pick to the free slots; for example, max 3 with 1 file allows 2 more.
        imagePicker.setSelectLimit(max-dataList.size());
        imagePicker.setShowCamera(isShowCamera);
        imagePicker.setCrop(false);        //不裁剪
    }
}
