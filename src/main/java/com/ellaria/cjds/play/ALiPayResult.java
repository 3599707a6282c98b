package com.ellaria.cjds.play;

import java.util.Map;

/**
 * The result map Alipay's payV2 returns: "resultStatus" (9000 = paid) and "result" (the signed
 * order answer to verify).
 */
public class ALiPayResult {
    private String resultStatus;
    private String result;

    public ALiPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
