/*
 * Process-wide registry of open activities. Activities add and remove themselves, and
 * finishAllActivity finishes every one still listed. The instance is created lazily on the first
 * getInstance call.
 */
package com.ellaria.cjds.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前打开的页面，用于一次关闭全部页面（退出登录、切换服务器后重启应用）
 */
public class ActivityUtil {
    private static ActivityUtil instance;
    private final List<Activity> activityList = new ArrayList<>();

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are ignored, so each activity appears, and is finished, only once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public void finishAllActivity() {
        // The list is copied and cleared first, so removeActivity calls made while activities
        // finish cannot change the list being iterated.
        List<Activity> list = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : list) {
            // Activities that are already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
