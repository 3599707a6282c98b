/*
 * Keeps an in-process registry of room keys built from a type and a room number, and reports each
 * create or destroy attempt to the caller on the main thread. Creating a key that is already
 * present fails with ERROR_ROOM_ID_EXIT, and destroying an absent one fails with
 * ERROR_ROOM_NOT_EXIT, so a destroy only succeeds after a matching create.
 */
package com.ellaria.cjds.model.videoroom;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * 房间号的登记：创建时登记房间号，销毁时注销
 * 已登记的房间号再次创建返回 ERROR_ROOM_ID_EXIT（调用方按成功处理）
 **/
public class RoomManager {

    public static final int ERROR_ROOM_ID_EXIT = -1301;
    public static final int ERROR_ROOM_NOT_EXIT = -1302;

    private static RoomManager instance;

    /**
     * Keys are the type, an underscore and the number. For example, type "voice" and room 12 give
     * "voice_12", so the same number under two types counts as two rooms.
     */
    private final Set<String> roomSet = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized RoomManager getInstance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    public void createRoom(int roomId, String type, final ActionCallback callback) {
        final boolean added;
        // Locked because the set is a plain HashSet shared by every caller of the singleton.
        synchronized (roomSet) {
            added = roomSet.add(type + "_" + roomId);
        }
        post(callback, added ? 0 : ERROR_ROOM_ID_EXIT, added ? "" : "房间号已存在");
    }

    public void destroyRoom(int roomId, String type, final ActionCallback callback) {
        final boolean removed;
        synchronized (roomSet) {
            removed = roomSet.remove(type + "_" + roomId);
        }
        post(callback, removed ? 0 : ERROR_ROOM_NOT_EXIT, removed ? "" : "房间不存在");
    }

    /**
     * A null callback drops the result. Otherwise delivery is always posted, so it runs on the
     * main thread after createRoom or destroyRoom has returned, even when they were called there.
     */
    private void post(final ActionCallback callback, final int code, final String msg) {
        if (callback == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
