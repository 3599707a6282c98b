// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a member's choice for receiving group messages.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, NotReceive, ReceiveNotNotify
}
