// Stand-in for the heytap (OPPO) push SDK (com.heytap.mcssdk.PushManager): no push service here,
// so push is reported as unsupported.
package com.heytap.mcssdk;

import android.content.Context;

public class PushManager {
    public static boolean isSupportPush(Context context) {
        return false;
    }
}
