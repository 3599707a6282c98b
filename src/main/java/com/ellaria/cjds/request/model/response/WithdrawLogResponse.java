/*
 * Withdrawal record with display helpers that turn the state code into a label and a colour, and
 * the amount into a price string.
 */
package com.ellaria.cjds.request.model.response;

import android.content.Context;
import android.graphics.Color;

import lombok.Data;

/**
 * 提现记录
 */
@Data
public class WithdrawLogResponse {
    int id;
    int gold;//提现金币
    double money;//到账金额
    int state;//0 审核中，1 已到账，2 已拒绝
    String zfbName;//支付宝名称
    String createtime;
    String stateLabel;

    public String getMoneyText() {
        // Concatenating the double uses Java's default text form, so 10 shows as "￥10.0".
        return "￥" + money;
    }

    public String getStateString() {
        if (stateLabel != null && !stateLabel.isEmpty()) {
            return stateLabel;
        }
        switch (state) {
            case 0:
                return "审核中";
            case 1:
                return "已到账";
            // Any state other than 0 and 1, including unknown codes, shows as refused.
            default:
                return "已拒绝";
        }
    }

    /**
     * The context argument is not read; the colour depends only on state, and any state besides 0
     * or 1 gets the same colour as refused.
     */
    public int getStateColor(Context context) {
        switch (state) {
            case 0:
                return Color.parseColor("#F5A623");
            case 1:
                return Color.parseColor("#27ADAD");
            default:
                return Color.parseColor("#E64A4A");
        }
    }
}
