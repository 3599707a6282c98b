/*
 * Data holder with one logincode, set through the all-args constructor.
 */
package com.ellaria.cjds.request.model.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RewardAddFriendEvent {
    String logincode;
}
