/*
 * Holds one serializable gift entry with Lombok accessors; its text getters wrap the integer
 * amounts in fixed display wording.
 */
package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class GiftResponse implements Serializable {
    /**
     * A constant string equal to the class's simple name.
     */
    public static final String KEY = "GiftResponse";
    String createtime, giftStr,
            modifytime, stateLabel, url,
            userStr;

    int id, giftId, money, qty, state, userId, recoveryPrice;

    public String getMoneyText() {
        return money + "金币";
    }

    public String getQtyText() {
        return "拥有数量" + qty;
    }

    public String getRecoveryPriceText() {
        // Places the per-unit amount inside fixed wording: recoveryPrice 5 gives 兑换5金币/个.
        return "兑换" + recoveryPrice + "金币/个";
    }
}
