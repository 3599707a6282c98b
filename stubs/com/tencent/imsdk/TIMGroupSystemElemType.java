// Stand-in for the Tencent IM SDK (com.tencent.imsdk): what a group system notice is about.
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    ADD_GROUP_REQUEST, ADD_GROUP_ACCEPT, ADD_GROUP_REFUSE, KICK_OFF_FROM_GROUP, DELETE_GROUP, INVITED_TO_GROUP
}
