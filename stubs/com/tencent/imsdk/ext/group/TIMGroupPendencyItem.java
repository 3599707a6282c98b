// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group): a request to join a group, answered by its owner or an admin.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMCallBack;

public class TIMGroupPendencyItem {
    private final long seq;
    private final String groupId;
    private final String fromUser;
    private final String requestMsg;
    private final long addTime;
    private TIMGroupPendencyHandledStatus handledStatus = TIMGroupPendencyHandledStatus.NOT_HANDLED;
    private String handledBy = "";
    private boolean accepted;

    public TIMGroupPendencyItem(long seq, String groupId, String fromUser, String requestMsg, long addTime) {
        this.seq = seq;
        this.groupId = groupId;
        this.fromUser = fromUser;
        this.requestMsg = requestMsg == null ? "" : requestMsg;
        this.addTime = addTime;
    }

    public long getSeq() {
        return seq;
    }

    public String getGroupId() {
        return groupId;
    }

    /** The applicant. */
    public String getFromUser() {
        return fromUser;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }

    /** Seen from the logged-in user: handled by self or by another admin. */
    public TIMGroupPendencyHandledStatus getHandledStatus() {
        if (handledStatus == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
            return handledStatus;
        }
        return handledBy.equals(InMemoryCloud.loginUser()) ? TIMGroupPendencyHandledStatus.HANDLED_BY_SELF
                : TIMGroupPendencyHandledStatus.HANDLED_BY_OTHER;
    }

    public boolean isAccepted() {
        return accepted;
    }

    /** Lets the applicant in; the logged-in user must be the group's owner or an admin. */
    public void accept(String msg, TIMCallBack callBack) {
        InMemoryCloud.handleGroupPendency(this, true, msg, callBack);
    }

    public void refuse(String msg, TIMCallBack callBack) {
        InMemoryCloud.handleGroupPendency(this, false, msg, callBack);
    }

    /** Called by the cloud when the request is answered. */
    public void markHandled(String by, boolean accepted) {
        this.handledStatus = TIMGroupPendencyHandledStatus.HANDLED_BY_SELF;
        this.handledBy = by;
        this.accepted = accepted;
    }

    public boolean isHandled() {
        return handledStatus != TIMGroupPendencyHandledStatus.NOT_HANDLED;
    }

    @Override
    public String toString() {
        return "TIMGroupPendencyItem{groupId=" + groupId + ", fromUser=" + fromUser + ", handled=" + isHandled() + "}";
    }
}
