// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group): one page of group join requests.
package com.tencent.imsdk.ext.group;

import java.util.List;

public class TIMGroupPendencyListGetSucc {
    private final List<TIMGroupPendencyItem> pendencies;
    private final long nextStartTimestamp;

    public TIMGroupPendencyListGetSucc(List<TIMGroupPendencyItem> pendencies, long nextStartTimestamp) {
        this.pendencies = pendencies;
        this.nextStartTimestamp = nextStartTimestamp;
    }

    public List<TIMGroupPendencyItem> getPendencies() {
        return pendencies;
    }

    /** 0 when this is the last page. */
    public long getNextStartTimestamp() {
        return nextStartTimestamp;
    }
}
