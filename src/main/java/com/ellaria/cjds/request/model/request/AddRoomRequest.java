/*
 * Holds the fields of a room request, and stores the need flag as an int.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

@Data
public class AddRoomRequest {
    String name;
    String notice;
    int typeId;
    int need;
    int count;
    int roomId;

    /**
     * Stores true as 1 and false as 0, and isNeed maps any value other than 1 back to false.
     */
    public void setNeed(boolean need) {
        this.need = need ? 1 : 0;
    }

    public boolean isNeed() {
        return need == 1;
    }

}
