// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): the answer to a friend request received.
package com.tencent.imsdk.friendship;

public class TIMFriendResponse {
    /** The requester becomes friends with me in one direction (I am on their list). */
    public static final int TIM_FRIEND_RESPONSE_AGREE = 0;
    /** Both become friends of each other. */
    public static final int TIM_FRIEND_RESPONSE_AGREE_AND_ADD = 1;
    public static final int TIM_FRIEND_RESPONSE_REJECT = 2;

    private String identifier;
    private int responseType;
    private String remark = "";

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }
}
