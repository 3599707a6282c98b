// Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent.HMSAgent): no HMS services
// here; init reports that it could not connect.
package com.huawei.android.hms.agent;

import android.app.Application;

public final class HMSAgent {
    public static boolean init(Application app) {
        return false;
    }
}
