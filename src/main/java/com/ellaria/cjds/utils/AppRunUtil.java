/*
 * Answers two questions about the running app through ActivityManager: whether a given activity is
 * on top of the current task, and whether a service with a given class name is running. Both
 * return false for a null context or an empty name.
 */
package com.ellaria.cjds.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppRunUtil {

    /**
     * 判断某Activity是否是栈顶Activity
     */
    private boolean isTopActivity(Context cxt, String clas) {
        if (TextUtils.isEmpty(clas) || cxt == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        String cmpNameTemp = null;
        // Only the most recent task is requested. ComponentName.toString() gives the
        // "ComponentInfo{package/class}" form, so clas must be written that way to match.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (null != runningTaskInfos) {
            cmpNameTemp = (runningTaskInfos.get(0).topActivity).toString();
        }
        if (null == cmpNameTemp) {
            return false;
        }
        return cmpNameTemp.equals(clas);
    }

    /**
     * 判断服务是否开启
     * @param ServiceName 服务完全包名
     */
    public static boolean isServiceRunning(Context cxt, String ServiceName) {
        if (TextUtils.isEmpty(ServiceName) || cxt == null) {
            return false;
        }
        ActivityManager myManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running services are inspected. ServiceName must be the fully qualified
        // class name to equal getClassName().
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(100);
        for (int i = 0; i < runningService.size(); i++) {
            if (ServiceName.equals(runningService.get(i).service.getClassName().toString())) {
                return true;
            }
        }
        return false;
    }
}
