// Stand-in for GPreview (com.previewlibrary.enitity.IThumbViewInfo): one picture handed to the
// preview screen: its url/path and the on-screen rect of the thumbnail it was opened from.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    default String getVideoUrl() {
        return null;
    }
}
