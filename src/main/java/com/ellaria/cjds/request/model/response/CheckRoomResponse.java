/*
 * Wraps a room-check result. A code of 200 counts as success, a type of "verification" flags an ID
 * check, and the code also picks the display color for the value.
 */
package com.ellaria.cjds.request.model.response;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.ellaria.cjds.R;

import lombok.Data;

@Data
public class CheckRoomResponse {

    int code;
    String label;
    String type;
    String value;


    public boolean isID(){
        return "verification".equals(type);
    }

    public boolean isOK(){
        return  code==200;
    }

    public int getValueColor(Context mContext){
        // Codes 100 and 102 share coral red and 101 uses sea buckthorn. Every other code,
        // including 200, falls back to silver sand.
        switch (code){
            case  100:
                return ContextCompat.getColor(mContext, R.color.coral_red);
            case  101:
                return ContextCompat.getColor(mContext, R.color.sea_buckthorn);
            case  102:
                return ContextCompat.getColor(mContext, R.color.coral_red);
            default:
                return ContextCompat.getColor(mContext, R.color.silver_sand);
        }
    }
}
