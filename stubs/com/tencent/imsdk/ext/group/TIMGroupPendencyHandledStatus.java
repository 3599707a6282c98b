// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group): whether a join request was answered.
package com.tencent.imsdk.ext.group;

public enum TIMGroupPendencyHandledStatus {
    NOT_HANDLED, HANDLED_BY_OTHER, HANDLED_BY_SELF
}
