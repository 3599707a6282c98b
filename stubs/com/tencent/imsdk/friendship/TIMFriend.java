// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): one entry of the friend or black list.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriend {
    private final String identifier;
    private final String remark;
    private final String addWording;
    private final String addSource;
    private final long addTime;
    private final TIMUserProfile timUserProfile;

    public TIMFriend(String identifier, String remark, String addWording, String addSource, long addTime,
                     TIMUserProfile profile) {
        this.identifier = identifier;
        this.remark = remark == null ? "" : remark;
        this.addWording = addWording == null ? "" : addWording;
        this.addSource = addSource == null ? "" : addSource;
        this.addTime = addTime;
        this.timUserProfile = profile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getRemark() {
        return remark;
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

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }
}
