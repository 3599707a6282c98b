// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): one pending friend request.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyItem {
    private final String identifier;
    private final int type;
    private final String addWording;
    private final String addSource;
    private final long addTime;
    private final String nickname;

    /**
     * @param identifier the other side of the request
     * @param type       TIMPendencyType.TIM_PENDENCY_COME_IN (they asked me) or TIM_PENDENCY_SEND_OUT (I asked them)
     */
    public TIMFriendPendencyItem(String identifier, int type, String addWording, String addSource, long addTime,
                                 String nickname) {
        this.identifier = identifier;
        this.type = type;
        this.addWording = addWording == null ? "" : addWording;
        this.addSource = addSource == null ? "" : addSource;
        this.addTime = addTime;
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getType() {
        return type;
    }

    public String getAddWording() {
        return addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }

    /** The other side's nickname, "" when none. */
    public String getNickname() {
        return nickname;
    }
}
