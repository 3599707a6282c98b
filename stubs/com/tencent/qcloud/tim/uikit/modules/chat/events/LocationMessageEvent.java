// Stand-in for the TUIKit fork (com.tencent.qcloud.tim.uikit.modules.chat.events): the place named in a location
// message; stored as JSON in TIMLocationElem's description.
package com.tencent.qcloud.tim.uikit.modules.chat.events;

public class LocationMessageEvent {
    private String landmark;
    private String address;

    public LocationMessageEvent(String landmark, String address) {
        this.landmark = landmark;
        this.address = address;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
