// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): one page of pending friend requests.
package com.tencent.imsdk.friendship;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendPendencyResponse {
    private final List<TIMFriendPendencyItem> items;
    private final long seq;
    private final long timestamp;
    private final long unreadCnt;

    public TIMFriendPendencyResponse(List<TIMFriendPendencyItem> items, long seq, long timestamp, long unreadCnt) {
        this.items = items == null ? new ArrayList<TIMFriendPendencyItem>() : items;
        this.seq = seq;
        this.timestamp = timestamp;
        this.unreadCnt = unreadCnt;
    }

    public List<TIMFriendPendencyItem> getItems() {
        return items;
    }

    /** Cursor for the next page; 0 together with timestamp 0 when this is the last page. */
    public long getSeq() {
        return seq;
    }

    /** 0 when this is the last page. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getUnreadCnt() {
        return unreadCnt;
    }
}
