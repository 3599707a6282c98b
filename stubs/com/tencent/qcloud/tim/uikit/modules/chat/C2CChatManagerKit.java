// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat): the one-to-one chat kit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

public class C2CChatManagerKit extends ChatManagerKit {
    private static C2CChatManagerKit sInstance;

    public static synchronized C2CChatManagerKit getInstance() {
        if (sInstance == null) {
            sInstance = new C2CChatManagerKit();
        }
        return sInstance;
    }

    private C2CChatManagerKit() {
    }

    @Override
    protected boolean isGroup() {
        return false;
    }
}
