// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.modelbase.BaseResp): the WeChat app's
// answer to a request: errCode (ErrCode: 0 done, -2 cancelled by the user, ...) and its text.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
