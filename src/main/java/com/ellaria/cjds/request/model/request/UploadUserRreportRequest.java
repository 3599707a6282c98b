/*
 * Report request aimed at a user's dynamic, private chat, group chat or voice room, serializable
 * and with a KEY constant. The constructor keeps the target type and stores the id in room_id or
 * logincode depending on that type. Attachments are held as upload results in list, and
 * getAttachmentids builds the comma-joined id string from them on each call.
 */
package com.ellaria.cjds.request.model.request;

import com.ellaria.cjds.request.model.response.CommonUploadResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 用户举报
 */
@Data
public class UploadUserRreportRequest implements Serializable {
    public static final String KEY="UploadUserRreportRequest";
    public static final int TYPE_SHARE=0;//舉報用戶動態
    public static final int TYPE_CHAT=1;//舉報用戶私聊
    public static final int TYPE_GROUP_CHAT=2;//舉報用戶群聊
    public static final int TYPE_VOICE_ROOM=3;//舉報用戶語音房間

    String logincode;//被举报人
    String content;//举报原因
    String attachmentids;//附件
    String room_id;//语音房间id
    int type=-1;//被举报的不当行为
    int share_id=0;//动态id
    int targetType;//举报类型


    public UploadUserRreportRequest(String id ,int type){
        //语音房间id 或者 被举报人id
        this.targetType=type;
        // Only TYPE_VOICE_ROOM sends the id to room_id; every other value, including unknown ones,
        // treats it as the reported user's login code.
        if(type==TYPE_VOICE_ROOM){
            this.room_id=id;
        }else {
            this.logincode=id;
        }

    }
    List<CommonUploadResponse> list;
    public void setAttachmentids(String attachmentids){
        this.attachmentids=attachmentids;
    }
    public void setList(List<CommonUploadResponse> list) {
        this.list = list;
    }

    public boolean isHaveType(){
        // True only for a positive type, so the default -1 and also 0 both count as no behaviour
        // chosen.
        return type>0;
    }

    /**
     * Reads only list and never the attachmentids field, so a string passed to setAttachmentids is
     * not returned here; e.g. ids 3 and 7 give "3,7", and null or empty gives "".
     */
    public String getAttachmentids() {
        if(this.list==null){
            return "";
        }
        if(list.isEmpty()){
            return "";
        }

        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getAttachment_id());
            if(i==list.size()-1){
            }else{
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
