/*
 * Server reply envelope with code, payload, message, time and length; Lombok's @Data generates its
 * accessors.
 */
package com.ellaria.cjds.request.model;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import lombok.Data;

@Data
public class CommonResponse<T> {
    public static final int OK_CODE = 200;

    public static final int SIZE = 15;

    private int code;
    private T data;
    private String msg;
    private String time;
    private int length;

    public static boolean isOK(CommonResponse commonResponse) {
        return isOK(null, commonResponse);
    }

    public static boolean isOK(Context context, CommonResponse commonResponse) {
        // A non-200 code fails. The message is toasted only when a context is given, so the
        // one-argument overload never toasts.
        if (commonResponse.getCode() != OK_CODE) {
            if (context != null)
                ToastUtil.toastLongMessage("错误信息:" + commonResponse.getMsg());
            return false;
        }
        return true;
    }

    public boolean isNext(){
        // A length of 15 or more gives true; 14 or 0 gives false.
        if (length == 0)return false;
        return length >= SIZE;
    }

}
