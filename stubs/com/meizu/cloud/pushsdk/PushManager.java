// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.PushManager): no push service here;
// registration does nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
    }
}
