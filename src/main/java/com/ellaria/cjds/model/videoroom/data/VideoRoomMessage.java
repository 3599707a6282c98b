package com.ellaria.cjds.model.videoroom.data;

/**
 * 房间消息列表中的一条消息
 * type: 1 礼物, 2 动态, 3 系统消息, 其他(0) 文本
 **/
public class VideoRoomMessage {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_DYNAMIC = 2;
    public static final int TYPE_SYSTEM = 3;

    /**
     * 由子类给出，不作为字段保存，Gson 解析出的消息也有正确的类型
     */
    public int getType() {
        return TYPE_TEXT;
    }
}
