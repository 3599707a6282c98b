/*
 * Describes a gift item with its prices and labels. It is Serializable, and KEY supplies a fixed
 * string name for it.
 */
package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class BuyGiftResponse implements Serializable {

    public static final String KEY = "BuyGiftResponse";

    int id;
    int state;
    int attachmentId;
    int price;
    int recoveryPrice;
    int score;
    int exchange;
    int type;
    String name;
    String imgUrl;
    String createtime;
    String modifytime;
    String stateLabel;
    String typeLabel;

    /**
     * Appends the gold-coin unit to the raw price, so 50 becomes "50金币".
     */
    public String getPriceText(){
        return price+"金币";
    }
    /**
     * Appends the points unit to the score in the same way.
     */
    public String getScoreText(){
        return score+"积分";
    }

}
