// Stand-in for the Tencent IM SDK (com.tencent.imsdk.utils): device brand checks used to pick a push service.
package com.tencent.imsdk.utils;

import android.os.Build;

public class IMFunc {
    private static boolean brandIs(String... names) {
        for (String n : names) {
            if (n.equalsIgnoreCase(String.valueOf(Build.MANUFACTURER)) || n.equalsIgnoreCase(String.valueOf(Build.BRAND))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return brandIs("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return brandIs("huawei", "honor");
    }

    public static boolean isBrandVivo() {
        return brandIs("vivo");
    }

    public static boolean isBrandOppo() {
        return brandIs("oppo");
    }
}
