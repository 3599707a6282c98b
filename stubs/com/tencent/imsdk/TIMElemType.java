// Stand-in for the Tencent IM SDK (com.tencent.imsdk): kinds of message elements this app uses.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid(0), Text(1), Custom(2), Location(3), GroupTips(4), GroupSystem(5);

    private final int value;

    TIMElemType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
