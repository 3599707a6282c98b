/*
 * Pairs a group member with a flag that says whether it is being added or removed.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.response.GroupMemberResponse;

import lombok.Data;

@Data
public class ChooseMemberEvent {

   GroupMemberResponse obj;
   boolean isAdd;

   public ChooseMemberEvent(GroupMemberResponse obj,boolean isAdd) {
      this.obj = obj;
      this.isAdd = isAdd;
   }
}
