// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group): page request for group join requests.
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
    private long timestamp;
    private long numPerPage = 20;

    /** 0 starts from the newest request; otherwise the nextStartTimestamp of the previous page. */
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
