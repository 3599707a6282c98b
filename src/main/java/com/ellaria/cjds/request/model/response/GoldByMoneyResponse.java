/*
 * Holds a withdrawal quote whose amounts stay strings, and formats them for display: plain getters
 * add a currency prefix, and one getter builds a styled Android Spanned sentence.
 */
package com.ellaria.cjds.request.model.response;

import android.text.Html;
import android.text.Spanned;

import lombok.Data;

@Data
public class GoldByMoneyResponse {
    String serviceCharge;
    String money;
    String rate;

    public String getMoneyText() {
        return "￥" + money;
    }

    /**
     * Prefixes the rate field, not money, with the yuan sign: rate 0.8 gives ￥0.8.
     */
    public String getTokeMoneyText() {
        return "￥" + rate;
    }

    /**
     * Builds one HTML string in which the fixed wording is dark grey and both amounts are red,
     * then parses it with Html.fromHtml; serviceCharge 2 and money 98 show a red 2 and a red 98.
     */
    public Spanned getServiceChargeText() {
        return Html.fromHtml(new StringBuffer()
                .append("<font color='#1D1D1D'>")
                .append("需要扣除服务费 ")
                .append("</font>")
                .append("<font color='#FF0000'>")
                .append(serviceCharge)
                .append("</font>")
                .append("<font color='#1D1D1D'>")
                .append(" 元 ，")
                .append("</font>")
                .append("<font color='#1D1D1D'>")
                .append("扣除后提现金额共 ")
                .append("</font>")
                .append("<font color='#FF0000'>")
                .append(money)
                .append("</font>")
                .append("<font color='#1D1D1D'>")
                .append(" 元")
                .append("</font>")
                .toString());
    }

}
