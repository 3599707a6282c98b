// Stand-in for TUIKit's ScreenUtil (com.tencent.qcloud.tim.uikit.utils): dp to px by the display density.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;

public class ScreenUtil {

    public static int getPxByDp(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
