// Stand-in for Tencent LiteAVSDK com.tencent.rtmp.ui.TXCloudVideoView: a plain FrameLayout that a
// TRTCCloud stand-in attaches to a user's (absent) video stream.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
