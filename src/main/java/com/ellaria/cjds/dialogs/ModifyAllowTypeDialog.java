/*
 * Bottom sheet with three buttons for choosing an allow type. A tap reports the button's visible
 * label together with a fixed type key to the listener, then closes the sheet. The label is for
 * display; the key identifies the choice.
 */
package com.ellaria.cjds.dialogs;

import android.view.View;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.utils.TextHandler;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ModifyAllowTypeDialog extends BaseBottomDialog implements View.OnClickListener{

    TextView allowAnyButton;
    TextView denyAnyButton;
    TextView needCongfirmButton;

    OnModifyAllowTypeListener listener;

    @Override
    public void bindView(View v) {
        allowAnyButton = v.findViewById(R.id.allowAnyButton);
        denyAnyButton = v.findViewById(R.id.denyAnyButton);
        needCongfirmButton = v.findViewById(R.id.needCongfirmButton);

        allowAnyButton.setOnClickListener(this);
        denyAnyButton.setOnClickListener(this);
        needCongfirmButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_modify_allow_type_layout;
    }

    public void setListener(OnModifyAllowTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Returning here also skips dismiss(), so without a listener the buttons leave the sheet
        // open.
        if(listener == null)return;
        // Each button maps to one constant key. For example, tapping denyAnyButton yields its
        // label and "AllowType_Type_DenyAny".
        switch (v.getId()){
            case R.id.allowAnyButton:
                listener.callback(TextHandler.getText((TextView) v),"AllowType_Type_AllowAny");
                break;
            case R.id.denyAnyButton:
                listener.callback(TextHandler.getText((TextView) v),"AllowType_Type_DenyAny");
                break;
            case R.id.needCongfirmButton:
                listener.callback(TextHandler.getText((TextView) v),"AllowType_Type_NeedConfirm");
                break;
        }
        // Reached for any clicked id, including one not listed in the switch, as long as a
        // listener is set.
        dismiss();
        return;
    }

    public interface OnModifyAllowTypeListener{
        void callback(String text,String type);
    }
}
