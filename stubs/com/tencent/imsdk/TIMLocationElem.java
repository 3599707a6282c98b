// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a geographic position with a description.
package com.tencent.imsdk;

public class TIMLocationElem extends TIMElem {
    private String desc = "";
    private double latitude;
    private double longitude;

    public TIMLocationElem() {
        type = TIMElemType.Location;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
