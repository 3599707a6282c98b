/*
 * Keeps one minimised room in static state and shows an overlay that leads back to it. create
 * clears any earlier overlay and room, records the new room, and adds the overlay window only when
 * drawing overlays is allowed. remove tears down the window and forgets the room, and jump
 * re-enters the recorded room. isShow reports whether a room is recorded, not whether a window is
 * on screen.
 */
package com.ellaria.cjds.windows.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ellaria.cjds.R;
import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.activitys.voidoroom.room.GuestVideoRoomActivity;
import com.ellaria.cjds.activitys.voidoroom.room.MasterVideoRoomActivity;
import com.ellaria.cjds.databinding.WinVideoFloatWindowBinding;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;

/**
 * 语音房间最小化后的悬浮窗：房间没有退出，点击悬浮窗（或房间卡片）回到房间
 * 没有悬浮窗权限时不显示窗口，但仍记录最小化的房间
 **/
public class VideoFloatWindowUtil {

    /**
     * The room is set while a room is minimised; binding and windowManager are set only while the
     * overlay is actually attached.
     */
    private static RoomResponse roomResponse;
    private static WinVideoFloatWindowBinding binding;
    private static WindowManager windowManager;

    /**
     * 最小化房间，显示悬浮窗
     * @param data 所在的房间，为空时不显示
     */
    public static void create(RoomResponse data) {
        // Clearing first means a second create replaces the earlier overlay instead of stacking
        // another one.
        remove();
        if (data == null) return;
        roomResponse = data;
        Context context = StartApplication.instance();
        // From Android 6 the overlay permission is checked at runtime. Without it the method
        // returns after recording the room, so isShow is true but no window appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.win_video_float_window, null, false);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump();
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android 8 and later require TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to whatever is underneath while the overlay
        // still receives its taps.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(binding.getRoot(), params);
    }

    /**
     * 关闭悬浮窗（回到房间或进入其他房间时）
     */
    public static void remove() {
        // The window is removed only when one was added; after a create without permission, only
        // the room is cleared.
        if (binding != null && windowManager != null) {
            windowManager.removeView(binding.getRoot());
        }
        binding = null;
        windowManager = null;
        roomResponse = null;
    }

    /**
     * 是否有最小化的房间
     */
    public static boolean isShow() {
        return roomResponse != null;
    }

    /**
     * 回到最小化的房间：自己的房间以房主身份，否则以观众身份，房间仍在直播中
     */
    public static void jump() {
        if (roomResponse == null) return;
        // The room is copied before remove() because remove() nulls the field.
        RoomResponse room = roomResponse;
        remove();
        // 从 Application 启动页面需要新的任务栈
        Context context = new ContextWrapper(StartApplication.instance()) {
            @Override
            public void startActivity(Intent intent) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                super.startActivity(intent);
            }
        };
        UserInfo userInfo = UserUtil.getUserUtil(context).getUserInfo();
        // If the room owner equals the logged-in user's login code, the room is reopened as host
        // with its name, cover and seat count. Otherwise it is entered as a guest under the same
        // owner. The literal 3 and true are passed unchanged to both entry points.
        if (room.getOwnerUser() != null && room.getOwnerUser().equals(userInfo.getLogincode())) {
            MasterVideoRoomActivity.createRoom(context, room.getIntegetRoomId(), room.getRoomName(),
                    userInfo.getLogincode(), userInfo.getUserNickName(), userInfo.getAvatar(),
                    room.getTitleUrl(), 3, room.getSeatCount(), room.isNeed(), true);
        } else {
            GuestVideoRoomActivity.enterRoom(context, room.getIntegetRoomId(), room.getOwnerUser(),
                    userInfo.getLogincode(), 3, room.isNeed(), true);
        }
    }
}
