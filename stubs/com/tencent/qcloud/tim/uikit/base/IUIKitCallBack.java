// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.base): result callback of the kit's calls, on the main thread.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
