// Stand-in for GPreview (com.previewlibrary.loader.IZoomMediaLoader): the app-supplied loader the
// preview pages draw their pictures with (the app's picture.SuperChatZoomMediaLoader).
package com.previewlibrary.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget);

    default void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        displayImage(context, path, imageView, simpleTarget);
    }

    default void onStop(@NonNull Fragment context) {
    }

    default void clearMemory(@NonNull Context c) {
    }
}
