/*
 * Shows short and long toasts through the application context, so a toast requested by a finishing
 * Activity does not hold on to that Activity.
 */
package com.ellaria.cjds.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息
 */
public class MessageHandler {

    public static void showToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 权限被拒绝时的提示
     */
    public static void showPermissionsDenied(Context context) {
        Toast.makeText(context.getApplicationContext(), "权限被拒绝，部分功能无法使用，请在系统设置中开启相关权限", Toast.LENGTH_LONG).show();
    }
}
