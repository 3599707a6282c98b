// Stand-in for TUIKit's GlideEngine (com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl): hands on to Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {

    public static void loadImage(ImageView imageView, Uri uri) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    /** Loads the image with its corners rounded by {@code radius} pixels. */
    public static void loadImage(ImageView imageView, Uri uri, int radius) {
        if (radius <= 0) {
            loadImage(imageView, uri);
            return;
        }
        Glide.with(imageView.getContext()).load(uri)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }
}
