/*
 * Carries a BuyGiftResponse with a count and a price flag; Lombok @Data generates the accessors
 * and equality.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.response.BuyGiftResponse;

import lombok.Data;

@Data
public class BuyGiftInGiveOKEvent {
   BuyGiftResponse response;
   int sum;
   boolean isPrice;
   public BuyGiftInGiveOKEvent(BuyGiftResponse response,int sum,boolean isPrice) {
      this.response = response;
      this.sum = sum;
      this.isPrice = isPrice;
   }
}
