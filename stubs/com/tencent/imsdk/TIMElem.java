// Stand-in for the Tencent IM SDK (com.tencent.imsdk): base of all message elements.
package com.tencent.imsdk;

public abstract class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
