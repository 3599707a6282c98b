/*
 * Wraps one share response in an event object; Lombok generates its accessors.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.response.ShareResponse;

import lombok.Data;

@Data
public class DeleteShareEvent {
   ShareResponse event;

   public DeleteShareEvent(ShareResponse event) {
      this.event = event;
   }
}
