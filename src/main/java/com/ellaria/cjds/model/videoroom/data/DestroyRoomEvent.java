package com.ellaria.cjds.model.videoroom.data;

/**
 * 房主在房间设置中下播，通知房间销毁
 **/
public class DestroyRoomEvent {
}
