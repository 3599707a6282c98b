/*
 * Event object that carries only the MemberEntity affected by a room owner's ban or unban action.
 */
package com.ellaria.cjds.model.videoroom.data;

import com.ellaria.cjds.model.videoroom.MemberEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 房主禁言/解除禁言成员
 **/
@Data
@AllArgsConstructor
public class BannedAllEvent {
    MemberEntity entity;
}
