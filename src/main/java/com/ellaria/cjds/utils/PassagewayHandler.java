/*
 * Builds explicit Intents for app pages and view Intents for external map apps. Every page jump
 * goes through getIntent, which attaches the optional Bundle and adds FLAG_ACTIVITY_NEW_TASK when
 * the Context is not an Activity. The jumpToActivity variants then finish the calling Activity.
 * Map links are URI strings pinned to one app package and started through startMap, which turns a
 * missing app into a toast.
 */
package com.ellaria.cjds.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 页面跳转。jumpActivity 打开新页面；jumpToActivity 打开新页面并关闭当前页面。
 */
public class PassagewayHandler {

    public static void jumpActivity(Context context, Class<?> cls) {
        jumpActivity(context, cls, null);
    }

    public static void jumpActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(getIntent(context, cls, bundle));
    }

    public static void jumpActivity(Context context, Class<?> cls, Bundle bundle, int flags) {
        Intent intent = getIntent(context, cls, bundle);
        // These flags are added on top of the NEW_TASK flag that getIntent may already have set.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public static void jumpToActivity(Context context, Class<?> cls) {
        jumpToActivity(context, cls, null);
    }

    public static void jumpToActivity(Context context, Class<?> cls, Bundle bundle) {
        // The new page starts before finish is called, and finish happens only for an Activity
        // context. From any other Context this behaves like jumpActivity.
        jumpActivity(context, cls, bundle);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private static Intent getIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // 不是从页面里打开时需要新的任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 用高德地图打开该位置（未安装时提示）
     */
    public static void toGaoDeMap(Context context, double latitude, double longitude, String address) {
        // Coordinates are written as Java double text, so 30.5 becomes "30.5". The package name
        // and place name are URI-encoded, and a null address becomes an empty value.
        Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&poiname=" + Uri.encode(address == null ? "" : address)
                + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.autonavi.minimap");
        startMap(context, intent, "请先安装高德地图");
    }

    /**
     * 用百度地图打开该位置（未安装时提示）
     */
    public static void toBaiDu(Context context, double latitude, double longitude, String address) {
        // The link labels the coordinates with coord_type=gcj02, so callers must pass latitude and
        // longitude in that system.
        Uri uri = Uri.parse("baidumap://map/marker?location=" + latitude + "," + longitude
                + "&title=" + Uri.encode(address == null ? "" : address)
                + "&content=" + Uri.encode(address == null ? "" : address)
                + "&coord_type=gcj02&src=" + Uri.encode(context.getPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.baidu.BaiduMap");
        startMap(context, intent, "请先安装百度地图");
    }

    private static void startMap(Context context, Intent intent, String notInstalled) {
        // The same rule as getIntent applies: starting without an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Because the Intent is pinned to one package, startActivity throws
            // ActivityNotFoundException when that app is absent. The exception is caught and the
            // given message is shown instead.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastShortMessage(notInstalled);
        }
    }
}
