/*
 * Carries one success flag set at construction, with Lombok accessors and equality.
 */
package com.ellaria.cjds.request.model.event;

import lombok.Data;

@Data
public class UploadShareOkEvent {
    boolean isOK;

    public UploadShareOkEvent(boolean isOK) {
        this.isOK = isOK;
    }
}
