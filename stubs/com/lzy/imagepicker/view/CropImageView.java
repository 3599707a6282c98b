// Stand-in for lzy imagepicker (com.lzy.imagepicker.view.CropImageView): only its Style (shape of
// the crop frame) is used by this app, to configure ImagePicker.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
