/*
 * Makes the status bar translucent and sizes a placeholder view to the status bar height, so
 * content below it is not covered. initState does this on API 19 and above and picks the status
 * bar icon style from isDark. getStatusBarHeight reads the height from the platform's internal
 * dimension resource.
 */
package com.ellaria.cjds.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class TranslucentStatusUtil {

    /**
     * Uses the isDark style by default.
     */
    public static void initState(Activity activity, View v) {
        initState(activity, v, true);
    }

    public static void initState(Activity activity, View v, boolean isDark) {
        //判断当前的系统版本，如果版本大于等于4.4，则执行初始化状态栏的方法。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_TRANSLUCENT_STATUS);

            // setSystemUiVisibility replaces the decor view's whole flag set, so either branch
            // clears any system UI flags set earlier. Both branches paint the navigation bar black
            // on API 21 and above.
            if (isDark) {
                //true 表示白色状态栏，false表示黑色状态栏
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setNavigationBarColor(Color.BLACK);
                }
            } else {
                //true 表示白色状态栏，false表示黑色状态栏
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setNavigationBarColor(Color.BLACK);
                }
            }
            // v must sit in a LinearLayout, since its layout params are cast to
            // LinearLayout.LayoutParams. Its height becomes the status bar height, or 0 if that
            // height could not be read. Below API 19, v is left untouched.
            v.setVisibility(View.VISIBLE);
            //获取状态栏的高度
            int height = getStatusBarHeight(activity);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.height = height;
            v.setLayoutParams(params);
        }
    }

    /**
     * Looks up the status_bar_height resource id by reflection on the internal R$dimen class, then
     * converts it to pixels with the activity's resources. Any failure, such as the class or field
     * not being reachable, is printed and 0 is returned.
     */
    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = activity.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
