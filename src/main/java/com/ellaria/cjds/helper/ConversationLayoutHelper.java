/*
 * Applies fixed styling to the conversation list: text sizes of 16, 12 and 10 for the top, bottom
 * and date fields, and an avatar radius of 25.
 */
package com.ellaria.cjds.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ConversationLayoutHelper {
    public static void customizeConversation(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(25);
        // Passes false to the unread-dot setting.
        listLayout.disableItemUnreadDot(false);
    }
}
