// Stand-in for GPreview (com.previewlibrary.loader.MySimpleTarget): what the app's media loader
// reports back to the preview page once a picture is shown or has failed.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
