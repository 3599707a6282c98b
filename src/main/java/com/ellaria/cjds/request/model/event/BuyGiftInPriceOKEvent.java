/*
 * Carries a BuyGiftResponse together with a count; Lombok @Data generates accessors for both
 * fields.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.response.BuyGiftResponse;

import lombok.Data;

@Data
public class BuyGiftInPriceOKEvent {
   BuyGiftResponse response;
   int sum;
   public BuyGiftInPriceOKEvent(BuyGiftResponse response,int sum) {
      this.response = response;
      this.sum = sum;
   }
}
