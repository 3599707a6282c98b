/*
 * A form row holding an on/off switch instead of text. getContent returns an empty string,
 * isComplete returns false and the content setters do nothing, so the switch is driven through the
 * listener, checked-state and clickable methods.
 */
package com.ellaria.cjds.views.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.ellaria.cjds.R;

public class SwitchButtonView extends InputView {

    private Switch switchButton;

    public SwitchButtonView(Context context) {
        this(context,null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Hides the required marker by default; a mandatory attribute in XML still overrides this,
        // because attributes are applied after initView.
        setMandatory(false);

        // The switch is found only here, so the methods below rely on construction having
        // finished.
        switchButton = (Switch) view.findViewById(R.id.inputView_switchButton);
    }

    @Override
    public String getContent() {
        return "";
    }

    @Override
    int getLayout() {
        return R.layout.view_switch_input;
    }

    @Override
    boolean isComplete() {
        return false;
    }

    @Override
    public void setContent(String string) {

    }

    @Override
    public void setContentHine(String hine) {

    }

    @Override
    public void setContentPlace() {

    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
        switchButton.setOnCheckedChangeListener(listener);

    }

    /**
     * 设置按钮的选中状态
     *
     * @param b
     */
    public void setChecked(boolean b) {
        switchButton.setChecked(b);
    }

    /**
     * Forwards to the inner switch only; super is not called, so this layout's own clickable flag
     * is not changed here.
     */
    @Override
    public void setClickable(boolean clickable) {

        switchButton.setClickable(clickable);
    }
}
