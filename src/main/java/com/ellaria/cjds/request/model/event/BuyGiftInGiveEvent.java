/*
 * Wraps one BuyGiftResponse, set only at construction and read back through getResponse.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.response.BuyGiftResponse;

public class BuyGiftInGiveEvent {
   BuyGiftResponse response;

   public BuyGiftInGiveEvent(BuyGiftResponse response) {
      this.response = response;
   }

   public BuyGiftResponse getResponse() {
      return response;
   }

}
