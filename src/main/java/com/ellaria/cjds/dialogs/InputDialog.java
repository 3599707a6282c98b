/*
 * Bottom sheet with one text field and a send button. The caller sets the hint and the send
 * listener through chained setters before showing it. bindView applies the hint and opens the soft
 * keyboard, and a send tap closes the sheet and hands the field's text to the listener. onStop
 * hides the keyboard again.
 */
package com.ellaria.cjds.dialogs;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.utils.TextHandler;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class InputDialog extends BaseBottomDialog {

    EditText mditText;
    TextView sendButton;
    String hintStr;
    OnSendListienr listener;

    @Override
    public void bindView(View v) {
        mditText = (EditText) v.findViewById(R.id.commenInput);
        sendButton = (TextView) v.findViewById(R.id.sendButton);
        // hintStr is read only here, so setHintStr must be called before the view is bound; a
        // later call does not change the shown hint.
        mditText.setHint(hintStr);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested first, and the listener runs afterwards with the text
                // still read from the field.
                dismiss();
                if(listener!=null){
                    listener.callback(TextHandler.getText(mditText));
                }
            }
        });

        // Posted to the field's queue so the keyboard is requested once the view is attached to a
        // window; showSoftInput called directly in bindView can be ignored.
        mditText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mditText,0);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_input_layout;
    }

    public InputDialog setHintStr(String hintStr){
        this.hintStr = hintStr;
        return this;
    }

    public InputDialog setOnSendListener(OnSendListienr listener){
        this.listener = listener;
        return this;
    }


    @Override
    public float getDimAmount() {
        return super.getDimAmount();

    }

    @Override
    public void onStop() {
        super.onStop();
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only hides when the input method is active; a keyboard that is already closed stays
        // closed.
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(mditText.getWindowToken(),0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public interface OnSendListienr{
        void callback(String replyText);
    }
}
