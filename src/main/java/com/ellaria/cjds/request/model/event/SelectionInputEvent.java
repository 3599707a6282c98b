/*
 * Serializable description of a text input. type is one of the TYPE_ codes 0 to 10 and content
 * holds the starting text; title, limit and inputType are filled in afterwards through the
 * generated setters.
 */
package com.ellaria.cjds.request.model.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectionInputEvent implements Serializable {
    public static final String Event_KEY = "SelectionInputEvent";
    public static final int TYPE_UPLOAD = 0;
    public static final int TYPE_REMARK = 1;
    public static final int TYPE_NICK_NAME = 2;
    public static final int TYPE_BIO = 3;
    public static final int TYPE_GRPOP_NAME = 4;
    public static final int TYPE_GRPOP_NOTICE = 5;
    public static final int TYPE_GRPOP_TYPE = 6;
    public static final int TYPE_GRPOP_INFO = 7;
    public static final int TYPE_VIDEO_ROOM_NAME = 8;
    public static final int TYPE_VIDEO_ROOM_COUNT = 9;
    public static final int TYPE_VIDEO_ROOM_NOTICE = 10;

    public final static int STRING_TYPE = 0;
    public final static int NUMBER_TYPE = 1;

    private int type;
    private String title;
    private String content;
    /**
     * Defaults to 0 and to string input; the constructor leaves both, and title, untouched, so
     * callers must set them explicitly when needed.
     */
    private int limit = 0;
    private int inputType = STRING_TYPE;

    public SelectionInputEvent(int type,String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * True only once inputType has been set to NUMBER_TYPE (1); a freshly built event reports
     * false.
     */
    public boolean isNumber(){
        return inputType == NUMBER_TYPE;
    }
}
