package com.ellaria.cjds.request.model.request;

import lombok.Data;

/**
 * 上传群信息
 */
@Data
public class UploadGroupInfoRequest {
    String groupId;//群id
    String ownerAccount;//群主
    int type;//群类型
    String name;//群名称
    String introduction;//群简介
    String notification;//群公告
    int attachmentids;//群头像附件id
    String faceUrl;//群头像
    int applyJoinOption;//加群方式
}
