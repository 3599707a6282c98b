/*
 * Event object holding the one MemberEntity targeted by the owner's seat action.
 */
package com.ellaria.cjds.model.videoroom.data;

import com.ellaria.cjds.model.videoroom.MemberEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 房主对成员的麦位操作：邀请上麦、禁麦、解禁
 **/
@Data
@AllArgsConstructor
public class SeatMemberEvent {
    MemberEntity entity;
}
