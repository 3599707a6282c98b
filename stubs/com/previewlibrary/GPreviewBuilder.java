// Stand-in for GPreview (com.previewlibrary.GPreviewBuilder): collects the pictures, start index
// and options, and opens GPreviewActivity on them.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_DRAG = "isDrag";

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(@NonNull Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(@NonNull Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(@NonNull List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<IThumbViewInfo>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(@NonNull IndicatorType type) {
        intent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean isDrag) {
        // The flag is stored, but GPreviewActivity here never reads it, so dragging a picture does
        // not close the preview screen as it does in GPreview.
        intent.putExtra(KEY_DRAG, isDrag);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
