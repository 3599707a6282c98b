// Stand-in for TUIKit's ICustomMessageViewGroup (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder):
// where a custom message view goes: inside the bubble, or as the whole row.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    /** Replaces the whole row (no avatar, no bubble) with the given view. */
    void addMessageItemView(View view);

    /** Puts the given view inside the message bubble. */
    void addMessageContentView(View view);
}
