// Stand-in for the Tencent IM SDK (com.tencent.imsdk): how others may join a group (order: forbid, need approval, anyone).
package com.tencent.imsdk;

public enum TIMGroupAddOpt {
    TIM_GROUP_ADD_FORBID, TIM_GROUP_ADD_AUTH, TIM_GROUP_ADD_ANY
}
