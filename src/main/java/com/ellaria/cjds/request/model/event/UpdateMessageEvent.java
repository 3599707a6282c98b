/*
 * Carries whether an app update is offered and the URL for it, with Lombok-generated accessors.
 */
package com.ellaria.cjds.request.model.event;

import lombok.Data;

@Data
public class UpdateMessageEvent {
    private boolean isAppUpdate;
    private String appUpdateUrl;

    public UpdateMessageEvent(boolean isAppUpdate, String appUpdateUrl) {
        this.isAppUpdate = isAppUpdate;
        this.appUpdateUrl = appUpdateUrl;
    }

}
