/*
 * Holds one gift-log record with Lombok-generated accessors, plus display getters that join raw
 * fields into labels.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class GiftLogResponse {
    String avatar, createtime, fromUserName, giftName, sourceLabel, stateLabel, toUserName;

    int fromUserId, giftId, qty, id, source, score, gold, state, userId, toUserId;

    public String getGiftText() {
        // Joins name and quantity with no spaces: giftName Rose and qty 3 give Rosex3.
        return giftName + "x" + qty;
    }

    public String getScoreText() {
        return score + "积分";
    }

    public String getGoldText() {
        return gold + "金币";
    }
}
