package com.ellaria.cjds.module;

import android.content.Context;

/**
 * Account helper of the developer login screen; holds the application context.
 */
public class UserModule {
    private Context context;

    public UserModule(Context context) {
        this.context = context;
    }
}
