// Stand-in for TUIKit's NetWorkUtils (com.tencent.qcloud.tim.uikit.utils): whether the IM SDK is connected.
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

public class NetWorkUtils {

    /** The in-process IM is connected while someone is logged in; kept current by the kit's events. */
    public static boolean sIMSDKConnected = !TIMManager.getInstance().getLoginUser().isEmpty();

    static {
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onConnected() {
                sIMSDKConnected = true;
            }

            @Override
            public void onDisconnected(int code, String desc) {
                sIMSDKConnected = false;
            }

            @Override
            public void onForceOffline() {
                sIMSDKConnected = false;
            }
        });
    }
}
