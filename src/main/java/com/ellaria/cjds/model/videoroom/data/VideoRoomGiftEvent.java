/*
 * Holds a RewardGiftEvent together with the receiving user's name; both are set at once through
 * the all-args constructor.
 */
package com.ellaria.cjds.model.videoroom.data;

import com.ellaria.cjds.request.model.event.RewardGiftEvent;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 房间内送礼成功后发出，由房间发送礼物消息
 **/
@Data
@AllArgsConstructor
public class VideoRoomGiftEvent {
    RewardGiftEvent event;
    String toUserName;
}
