package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 问题（getQuestion）或我的回答（getMyAnswer）：问题内容与问题录音，回答时另有回答录音和审核状态
 */
@Data
public class QuestionResponse implements Serializable {
    int id;
    int state;//0 待审核，1 已通过，2 已拒绝
    String content;//问题内容
    String questionUrl;//问题录音
    String ansUrl;//回答录音
    String createtime;
}
