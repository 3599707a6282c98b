// Stand-in for the Tencent IM SDK (com.tencent.imsdk): login, conversations and message listeners, backed by InMemoryCloud.
package com.tencent.imsdk;

import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMOfflinePushSettings offlinePushSettings = new TIMOfflinePushSettings();
    private boolean foreground = true;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "in-memory-stand-in";
    }

    /** Any identifier with any non-empty userSig is accepted; an empty one is refused. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        InMemoryCloud.login(identifier, userSig, callBack);
    }

    public void logout(TIMCallBack callBack) {
        InMemoryCloud.logout(callBack);
    }

    /** The logged-in identifier, "" when nobody is logged in. */
    public String getLoginUser() {
        return InMemoryCloud.loginUser();
    }

    /** Conversations of the logged-in user that hold messages, newest first (a fresh list). */
    public List<TIMConversation> getConversationList() {
        return InMemoryCloud.conversationList();
    }

    /** The logged-in user's conversation with peer, created when missing. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return InMemoryCloud.conversation(type, peer);
    }

    /** Removes the conversation and its messages for the logged-in user. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        return InMemoryCloud.deleteConversation(type, peer);
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return InMemoryCloud.deleteConversation(type, peer);
    }

    /** Listeners get the logged-in user's incoming messages on the main thread. */
    public void addMessageListener(TIMMessageListener listener) {
        InMemoryCloud.addMessageListener(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        InMemoryCloud.removeMessageListener(listener);
    }

    public void doForeground(TIMCallBack callBack) {
        foreground = true;
        InMemoryCloud.success(callBack);
    }

    public void doBackground(TIMBackgroundParam param, TIMCallBack callBack) {
        foreground = false;
        InMemoryCloud.success(callBack);
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        if (settings != null) {
            offlinePushSettings = settings;
        }
    }

    public TIMOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }
}
