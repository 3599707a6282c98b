/*
 * Four no-argument callbacks, one for each contact button an implementer handles.
 */
package com.tencent.qcloud.tim.uikit.modules.contact.interfaces;

public interface ContactButtonListener {
    public void onNewFriendButton();

    public void onGroupChatButton();

    public void onFollowButton();

    public void onBlackListButton();
}
