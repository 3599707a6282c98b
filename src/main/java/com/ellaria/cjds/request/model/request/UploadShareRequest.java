/*
 * Request body for posting a dynamic: the text, a type set to 1 by the constructor, a limit,
 * comma-joined attachment ids and an optional location. Extra setters fill these fields from
 * upload results, a LimitEvent and a PoiEvent.
 */
package com.ellaria.cjds.request.model.request;

import com.ellaria.cjds.request.model.event.LimitEvent;
import com.ellaria.cjds.request.model.event.PoiEvent;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;

import java.util.List;

import lombok.Data;

/**
 * 上传动态
 */
@Data
public class UploadShareRequest {

    int state;//动态类型
    int limit;
    String content;//文本
    String attachmentids;//附件id，逗号分隔
    double latitude;
    double longitude;
    String address;

    public UploadShareRequest(String content){
        this.content=content;
        this.state=1;
    }

    /**
     * Lombok generates no String setter for attachmentids, because this one-argument method has
     * the same name. Null gives ""; otherwise ids are joined with commas, e.g. ids 4 and 9 give
     * "4,9".
     */
    public void setAttachmentids(List<CommonUploadResponse> list){
        if(list==null){
            this.attachmentids="";
            return;
        }
        if(list.isEmpty()){
            this.attachmentids="";
        }

        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getAttachment_id());
            if(i==list.size()-1){

            }else{
                sb.append(",");
            }
        }

        this.attachmentids=sb.toString();

    }

    public void setLimit(LimitEvent event) {
        this.limit=event.getLimit();
    }

    public void setPoi(PoiEvent event) {
        // If the event has no address, the address and coordinates keep their earlier values,
        // which are null and 0.0 by default.
        if(event.isNoAddress()){
            return;
        }
        this.address = event.getTitle();
        this.latitude=event.getLatitude();
        this.longitude=event.getLongitude();
    }
}
