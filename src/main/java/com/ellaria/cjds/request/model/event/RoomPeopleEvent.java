/*
 * Data holder wrapping a single MemberEntity, set through the all-args constructor.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.model.videoroom.MemberEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RoomPeopleEvent {
    MemberEntity event;
}
