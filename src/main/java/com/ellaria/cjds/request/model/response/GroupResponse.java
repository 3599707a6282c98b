/*
 * Lombok data bean for a group record, where the Label strings sit beside the raw int codes state,
 * type, shutupallmember and applyjoinoption.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class GroupResponse {
     int id;
     int state;
     int type;
     int applyjoinoption;
     int shutupallmember;
     int qty;
     int user_id;
     int join;
     String groupId;

    String ownerAccount;
    String name;
    String introduction;
    String attachmentids;
    String notification;
    String faceurl;
    String createtime;
    String modifytime;
    String userStr;
    String stateLabel;
    String typeLabel;
    String shutupallmemberLabel;
    String applyjoinoptionLabel;
}
