// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a local notification built from a message.
package com.tencent.imsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class TIMOfflinePushNotification {
    private static final String CHANNEL_ID = "im_messages";
    private static int nextId = 1;

    private String title = "";
    private String content = "";
    private final String sender;

    public TIMOfflinePushNotification(Context context, TIMMessage msg) {
        sender = msg == null ? "" : msg.getSender();
        if (msg != null) {
            title = msg.getSenderNickname();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getSender() {
        return sender;
    }

    /** Posts the notification through the system NotificationManager. */
    public void doNotify(Context context, int iconId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(iconId).setContentTitle(title).setContentText(content).setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        synchronized (TIMOfflinePushNotification.class) {
            nm.notify(nextId++, builder.build());
        }
    }
}
