/*
 * Recharge record with display helpers for the price, the total coins and the state label.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

/**
 * 充值记录
 */
@Data
public class RechargeLogResponse {
    int id;
    int state;//0 未支付，1 已支付
    int total;//到账金币
    int give;//赠送金币
    double price;//支付金额
    String title;
    String createtime;
    String stateLabel;

    public String getPriceText() {
        // Concatenating the double uses Java's default text form, so 10 shows as "￥10.0".
        return "￥" + price;
    }

    public String getGoldText() {
        // Coins shown are total plus give; for example, 100 and 20 give "+120金币".
        return "+" + (total + give) + "金币";
    }

    public String getStateString() {
        // A non-empty label from the server takes priority over the text derived from state.
        if (stateLabel != null && !stateLabel.isEmpty()) {
            return stateLabel;
        }
        return state == 1 ? "已支付" : "未支付";
    }
}
