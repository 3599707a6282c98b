/*
 * Connects the preview library's image-loader interface to Glide. displayImage starts a Glide
 * request bound to the fragment, shows the default head icon on error, and reports each outcome to
 * the library's MySimpleTarget. onStop and clearMemory pass the library's lifecycle and memory
 * calls straight on to Glide.
 */
package com.ellaria.cjds.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ellaria.cjds.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Loads the pictures of the preview screen with Glide and tells the page when each one is shown
 * or has failed.
 */
public class SuperChatZoomMediaLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // Glide.with on a fragment ties the request to that fragment's lifecycle, so it is paused
        // and cleared along with it.
        Glide.with(context).load(path)
                .error(R.drawable.icon_default_head)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The Glide exception is dropped; the target is told of the failure with a
                        // null argument.
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide carry on with its normal failure handling, so
                        // the error drawable is still set on the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide still put the drawable into the ImageView;
                        // returning true would leave the view unset.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Pauses the requests of the RequestManager that belongs to this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(c).clearMemory();
    }
}
