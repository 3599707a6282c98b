/*
 * An InputView row that lets the user pick or shoot a head image, shows it in an ImageView and
 * hands the chosen file to an upload callback. Tapping the image opens a choice dialog, which
 * starts the image picker activity with one of two request codes. The hosting activity must pass
 * its onActivityResult through to this view, which checks the codes, loads the first returned
 * image and calls the listener. The picker is a shared singleton that initImagePicker reconfigures
 * for single, cropped, square selection each time one of these views is built.
 */
package com.ellaria.cjds.views.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.dialogs.HeadChooseDialog;
import com.ellaria.cjds.interfaces.CallbackForInteger;
import com.ellaria.cjds.utils.MessageHandler;
import com.ellaria.cjds.utils.PicassoImageLoader;

import java.io.File;
import java.util.ArrayList;

import org.xutils.view.annotation.Event;

public class HeadInputView extends InputView{
    /**
     * Assigned from InputView's constructor through the initView override; these fields have no
     * initializers, so the values set there survive the rest of construction.
     */
    private ImageView headView;
    /**
     * Request code for choosing from the gallery; the camera path uses REQUEST_CODE_SELECT, and
     * onActivityResult accepts only these two.
     */
    private final int IMAGE_PICKER = 1009;
    private final int REQUEST_CODE_SELECT = 1001;

    private View liftView;
    private View rightView;

    public HeadInputView(Context context) {
        super(context);
    }

    public HeadInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        headView = (ImageView) view.findViewById(R.id.inputView_headImage);
        liftView = view.findViewById(R.id.inputView_liftView);
        rightView = view.findViewById(R.id.inputView_rightView);

        // Configured here, during construction, so the picker is set up before any tap can open
        // it.
        initImagePicker();
    }

    @Override
    boolean isComplete() {
        return false;
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setContentHine(String hine) {

    }

    @Override
    public String getContent() {
        return "";
    }

    @Override
    int getLayout() {
        return R.layout.view_image_input;
    }

    /**
     * Only a result code of 1004 is handled; any other result code returns without doing anything.
     * When data is missing or the request code is neither picker code, a toast is shown instead.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OnUploadListener listener){
        if(resultCode != 1004){

        } else {
            if(data == null || (requestCode != IMAGE_PICKER && requestCode != REQUEST_CODE_SELECT)){
                MessageHandler.showToast(context,"没有数据");
                return;
            }

            // Reads the picker's result list and takes its first item, since multi-select is
            // turned off in initImagePicker.
            ArrayList<ImageItem> result = (ArrayList) data.getSerializableExtra("extra_result_items");
            File file = new File(result.get(0).path);
            // The image is shown locally before the listener is called, so the preview does not
            // wait on the upload.
            setHeadView(file);
            if(listener != null){
                listener.upload(file);

            }
        }
    }

    public void setHeadView(String path){
        Log.d("head","head : " + path);
        // Used for stored or remote paths; these loads use Glide's normal caching.
        Glide.with(context).load(path).apply(new RequestOptions().placeholder(R.drawable.icon_default_head)).into(headView);
    }

    public void setHeadView(File file){
        // Memory and disk caching are both skipped, so a new crop written to the same file path is
        // reloaded rather than served from cache.
        Glide.with(context).load(file).apply(new RequestOptions().placeholder(R.drawable.icon_default_head)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(headView);
    }

    /**
     * Bound by the xUtils injection that InputView runs after inflation; context must be an
     * AppCompatActivity for the casts in this method to succeed.
     */
    @Event(R.id.inputView_image)
    private void onImage(View view){
        HeadChooseDialog chooseDialog = new HeadChooseDialog();
        chooseDialog.setCallback(new CallbackForInteger() {
            @Override
            public void callback(int index) {
                Intent intent = new Intent(context, ImageGridActivity.class);
                // The gallery choice starts the picker plainly with IMAGE_PICKER; the camera
                // choice adds the TAKE flag and uses REQUEST_CODE_SELECT.
                switch (index){
                    case R.id.headDialog_phone:{
                        ((Activity)context).startActivityForResult(intent, IMAGE_PICKER);

                        break;
                    }
                    case R.id.headDialog_camera:{
                        //启动相机
                        intent.putExtra("TAKE", true);
                        ((Activity)context).startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    }
                }
            }
        });
        chooseDialog.show(((AppCompatActivity)context).getSupportFragmentManager());

    }

    public interface OnUploadListener{
        void upload(File file);
    }

    @Override
    public void setContentPlace() {
        // Both side spacers are reset to visible first, so a change of nowContent does not leave
        // an earlier one hidden. Then LEFT hides the left spacer, RIGHT hides the right one, and
        // MIDDLE or any other value keeps both.
        liftView.setVisibility(VISIBLE);
        rightView.setVisibility(VISIBLE);
        switch (nowContent){
            case LEFT:{
                liftView.setVisibility(GONE);
                break;
            }
            case RIGHT:{
                rightView.setVisibility(GONE);
                break;
            }
            case MIDDLE:{

                break;
            }
        }
    }

    private void initImagePicker(){
        // ImagePicker is a process-wide singleton, so these settings apply to every picker opened
        // afterwards, not just this view's.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);      //是否多选
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop frame is 800 by 800 pixels, and the saved file is scaled to 512 by 512.
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(512);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(512);//保存文件的高度。单位像素
    }


}
