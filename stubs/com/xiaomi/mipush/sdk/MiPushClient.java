// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.MiPushClient): no push service here;
// registration does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appID, String appKey) {
    }
}
