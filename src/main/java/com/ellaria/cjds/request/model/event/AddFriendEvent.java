/*
 * Carries one boolean result flag for adding a friend.
 */
package com.ellaria.cjds.request.model.event;

import lombok.Data;

@Data
public class AddFriendEvent {

   boolean isOK;

   public AddFriendEvent(boolean isOK) {
      this.isOK = isOK;
   }
}
