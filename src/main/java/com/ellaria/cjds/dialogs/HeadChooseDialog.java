/*
 * Bottom sheet with two choices, camera and phone. Tapping either view passes that view's resource
 * id to the registered integer callback and then closes the sheet. The caller tells the choices
 * apart by comparing the id with R.id values.
 */
package com.ellaria.cjds.dialogs;

import android.content.Context;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.interfaces.CallbackForInteger;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class HeadChooseDialog extends BaseBottomDialog implements View.OnClickListener{

    /**
     * Optional; when it is unset, a tap only dismisses the sheet.
     */
    CallbackForInteger callback;
    Context context;
    @Override
    public void bindView(View v) {
        View cameraView = (View) v.findViewById(R.id.headDialog_camera);
        View phoneView = (View) v.findViewById(R.id.headDialog_phone);
        cameraView.setOnClickListener(this);
        phoneView.setOnClickListener(this);
    }

    public void setCallback(CallbackForInteger callback){
        this.callback =callback;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_head_layout;
    }

    @Override
    public void onClick(View v) {
        if(callback != null){
            callback.callback(v.getId());
        }
        dismiss();
    }
}
