/*
 * Gift request that also carries a url and name. getRewardGiftRequest copies only id, logincode
 * and qty into a new base RewardGiftRequest, so the two extra fields are left behind.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.request.RewardGiftRequest;

import lombok.Data;

@Data
public class ExchangeGiftEvent extends RewardGiftRequest {
    String url;
    String name;

    public RewardGiftRequest getRewardGiftRequest() {
        RewardGiftRequest giftRequest = new RewardGiftRequest();
        giftRequest.setId(getId());
        giftRequest.setLogincode(getLogincode());
        giftRequest.setQty(getQty());
        return giftRequest;
    }
}
