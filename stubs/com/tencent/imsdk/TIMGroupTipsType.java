// Stand-in for the Tencent IM SDK (com.tencent.imsdk): kinds of group events shown inside a group chat.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join, Quit, Kick, SetAdmin, CancelAdmin, ModifyGroupInfo, ModifyMemberInfo
}
