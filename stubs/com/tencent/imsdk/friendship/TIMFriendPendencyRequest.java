// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): one page request of pending friend requests.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyRequest {
    private int timPendencyGetType = TIMPendencyType.TIM_PENDENCY_COME_IN;
    private long seq;
    private long timestamp;
    private long numPerPage = 20;

    public int getTimPendencyGetType() {
        return timPendencyGetType;
    }

    public void setTimPendencyGetType(int timPendencyGetType) {
        this.timPendencyGetType = timPendencyGetType;
    }

    /** 0 (with timestamp 0) starts from the newest request; otherwise the cursor of the previous page. */
    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
    }
}
