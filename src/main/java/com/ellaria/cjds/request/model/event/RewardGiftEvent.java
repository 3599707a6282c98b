/*
 * Gift request plus a url and name. getRewardGiftRequest strips it back to id, logincode and qty,
 * and the two chat getters build display text by prefixing fixed labels to name and quantity.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.request.RewardGiftRequest;

import lombok.Data;

@Data
public class RewardGiftEvent extends RewardGiftRequest {
    String url;
    String name;

    public RewardGiftRequest getRewardGiftRequest() {
        RewardGiftRequest giftRequest = new RewardGiftRequest();
        giftRequest.setId(getId());
        giftRequest.setLogincode(getLogincode());
        giftRequest.setQty(getQty());
        return giftRequest;
    }

    public String getChatGiftName() {
        return "送你" + name;
    }

    public String getChatGiftQty() {
        return "数量：" + getQty();
    }
}
