/*
 * Serves the image picker's loader calls with Glide, loading each local path as a file Uri.
 * Thumbnails are resized to the requested width and height with center crop and a placeholder.
 * Previews load at full size with neither.
 */
package com.ellaria.cjds.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器的图片加载器，交给 Glide 加载本地图片
 */
public class PicassoImageLoader implements ImageLoader {

    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().override(width, height).centerCrop().placeholder(R.drawable.icon_default_head))
                .into(imageView);
    }

    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .into(imageView);
    }

    public void clearMemoryCache() {
    }
}
