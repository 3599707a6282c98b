// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): how far deleting a friend goes.
package com.tencent.imsdk.friendship;

public final class TIMDelFriendType {
    /** Only from my list. */
    public static final int TIM_FRIEND_DEL_SINGLE = 1;
    /** From both lists. */
    public static final int TIM_FRIEND_DEL_BOTH = 2;

    private TIMDelFriendType() {
    }
}
