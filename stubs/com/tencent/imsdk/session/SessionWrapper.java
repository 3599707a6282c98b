// Stand-in for the Tencent IM SDK (com.tencent.imsdk.session): tells whether this is the app's main process.
package com.tencent.imsdk.session;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class SessionWrapper {
    /** True when the process name equals the package name, or when the name cannot be read. */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        return name == null || name.isEmpty() || name.equals(context.getPackageName());
    }
}
