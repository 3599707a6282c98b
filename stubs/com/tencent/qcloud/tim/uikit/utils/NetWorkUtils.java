// Stand-in for TUIKit's NetWorkUtils (com.tencent.qcloud.tim.uikit.utils): whether the IM SDK is connected.
package com.tencent.qcloud.tim.uikit.utils;

public class NetWorkUtils {

    /** Set by the IM stand-in when the logged-in connection comes up or goes down. */
    public static boolean sIMSDKConnected = false;
}
