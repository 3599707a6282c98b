// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): kit entry point over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs = TUIKitConfigs.getConfigs();
    private static final List<IMEventListener> sListeners = new CopyOnWriteArrayList<>();

    static {
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                for (IMEventListener l : sListeners) {
                    l.onNewMessages(msgs);
                    for (TIMMessage m : msgs) {
                        for (int i = 0; i < m.getElementCount(); i++) {
                            TIMElem e = m.getElement(i);
                            if (e instanceof TIMGroupTipsElem) {
                                l.onGroupTipsEvent((TIMGroupTipsElem) e);
                            }
                        }
                    }
                }
                return false;
            }
        });
        InMemoryCloud.addChangeListener(new InMemoryCloud.ChangeListener() {
            @Override
            public void onCloudChanged() {
                if (sListeners.isEmpty()) {
                    return;
                }
                List<com.tencent.imsdk.TIMConversation> list = TIMManager.getInstance().getConversationList();
                for (IMEventListener l : sListeners) {
                    l.onRefreshConversation(list);
                }
            }

            @Override
            public void onForceOffline() {
                for (IMEventListener l : sListeners) {
                    l.onForceOffline();
                }
            }
        });
    }

    /**
     * The sdkAppID argument is ignored in this stub and no IM SDK is set up here; it only stores
     * the application context and any non-null configs. TUIKit's own init, by contrast, uses
     * sdkAppID to initialise the IM SDK.
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (configs != null) {
            sConfigs = configs;
        }
    }

    /** The application context given to init, or null before init. */
    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    /** Any identifier with a non-empty userSig logs in; the callback gets null on success. */
    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                for (IMEventListener l : sListeners) {
                    l.onConnected();
                }
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /** Shuts the kit down: logs out of IM and drops every IMEventListener (init's context stays for toasts). */
    public static void unInit() {
        TIMManager.getInstance().logout(null);
        sListeners.clear();
    }

    /** Adding the same listener twice keeps one registration. */
    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sListeners.remove(listener);
    }
}
