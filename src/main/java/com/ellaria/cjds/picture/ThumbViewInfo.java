/*
 * Parcelable carrier for one preview picture: a url or path string and the thumbnail's screen
 * Rect. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * url first and then bounds. CREATOR relies on that order to rebuild the object.
 */
package com.ellaria.cjds.picture;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the preview screen: its url or file path, and the on-screen rect of the
 * thumbnail it was opened from.
 */
public class ThumbViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;

    public ThumbViewInfo(String url, Rect bounds) {
        this.url = url;
        this.mBounds = bounds;
    }

    protected ThumbViewInfo(Parcel in) {
        url = in.readString();
        // Rect's class loader is needed to read it back; if null bounds were written, this returns
        // null.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
    }

    public static final Parcelable.Creator<ThumbViewInfo> CREATOR = new Parcelable.Creator<ThumbViewInfo>() {
        @Override
        public ThumbViewInfo createFromParcel(Parcel source) {
            return new ThumbViewInfo(source);
        }

        @Override
        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };
}
