/*
 * Holds one room type with attachment ids and URLs for its title and body images, a name,
 * timestamps and a state label, all set and read through plain accessors. getAllType builds an
 * extra entry with id 0. The typed equals compares types by id alone, so that entry matches any
 * record whose id is 0.
 */
package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

public class RoomTypeResponse implements Serializable {
    public static final String KEY = "RoomTypeResponse";

    int id;
    int state;
    int titleAttid;
    int bodyAttid;
    String name;
    String createtime;
    String modifytime;
    String titleUrl;
    String bodyUrl;
    String stateLabel;

    public void setBodyAttid(int bodyAttid) {
        this.bodyAttid = bodyAttid;
    }

    public void setBodyUrl(String bodyUrl) {
        this.bodyUrl = bodyUrl;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public void setTitleAttid(int titleAttid) {
        this.titleAttid = titleAttid;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getTitleAttid() {
        return titleAttid;
    }

    public int getBodyAttid() {
        return bodyAttid;
    }

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getBodyUrl() {
        return bodyUrl;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    /**
     * Overloads Object.equals rather than overriding it, so it is chosen only when the argument's
     * static type is RoomTypeResponse. Name, URLs and state are ignored in the comparison.
     */
    public boolean equals(RoomTypeResponse roomTypeResponse) {
        if (roomTypeResponse == null) {
            return false;
        } else {
            return roomTypeResponse.getId() == id;
        }
    }

    /**
     * Returns a new instance on each call with id 0 and the name "全部房间". Every other field keeps
     * its default, either 0 or null.
     */
    public static RoomTypeResponse getAllType() {
        RoomTypeResponse type = new RoomTypeResponse();
        type.setId(0);
        type.setName("全部房间");
        return type;
    }
}
