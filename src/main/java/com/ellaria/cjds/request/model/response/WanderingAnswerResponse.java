/*
 * Holds one answer record from a response: its ids, the answer's url, the linked question's name
 * and url, the author's nickname, the creation time and a state label. It implements Serializable,
 * so it can go through Java serialization. Lombok @Data adds setters, equals, hashCode and
 * toString alongside the hand-written getters.
 */
package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class WanderingAnswerResponse implements Serializable {
    int id;
    int state;
    int userId;
    int attachmentId;
    int wanderingId;
    String url;
    String createtime;
    String nickname;
    String questionName;
    String questionUrl;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public int getWanderingId() {
        return wanderingId;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    /**
     * Sits after the getters, but Lombok still gives it a setter and includes it in equals and
     * toString like the fields above.
     */
    String stateLabel;

    public String getStateLabel() {
        return stateLabel;
    }
}
