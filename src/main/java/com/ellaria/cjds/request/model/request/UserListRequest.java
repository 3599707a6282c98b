/*
 * Request carrying login codes as one comma-joined string. It can be filled from group pendency
 * items, using each item's sending user, or from plain strings; both setters join the values the
 * same way.
 */
package com.ellaria.cjds.request.model.request;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.util.List;

import lombok.Data;

/**
 * 用户列表，id用，分隔
 */
@Data
public class UserListRequest {

    String logincodes;

    public void setLogincodesByGroupPendency(List<TIMGroupPendencyItem> items){
        // Null or empty input returns early and keeps the previous logincodes; e.g. senders u1 and
        // u2 give "u1,u2".
        if(items==null){
            return;
        }
        if(items.isEmpty()){
            return;
        }

        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            sb.append(items.get(i).getFromUser());
            if(i<items.size()-1){
                sb.append(",");
            }
        }

        this.logincodes=sb.toString();

    }
    /**
     * Lombok skips setLogincodes(String) because this one-argument method has the same name, so
     * outside code can set the field only from a list.
     */
    public void setLogincodes(List<String> items){
        if(items==null){
            return;
        }
        if(items.isEmpty()){
            return;
        }

        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            sb.append(items.get(i));
            if(i<items.size()-1){
                sb.append(",");
            }
        }

        this.logincodes=sb.toString();

    }
}
