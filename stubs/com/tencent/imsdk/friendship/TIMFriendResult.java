// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): the outcome of a friendship call for one user (0 = done).
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;
    private final String resultInfo;

    public TIMFriendResult(String identifier, int resultCode, String resultInfo) {
        this.identifier = identifier;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo == null ? "" : resultInfo;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    @Override
    public String toString() {
        return "TIMFriendResult{identifier=" + identifier + ", resultCode=" + resultCode + ", resultInfo=" + resultInfo + "}";
    }
}
