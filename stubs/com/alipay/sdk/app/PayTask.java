// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). There is no Alipay here and nothing is
// ever paid: payV2 answers every order as Alipay does when the user backs out, resultStatus
// "6001" (cancelled), with an empty result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
