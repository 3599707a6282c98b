/*
 * A form row with an editable text field that handles required checks, alignment, hints and the
 * right icon the same way TextButtonView does. Views are looked up in initView during InputView's
 * constructor, and callers can then change the input type or take the EditText itself through
 * getContentView.
 */
package com.ellaria.cjds.views.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.utils.MessageHandler;
import com.ellaria.cjds.utils.TextHandler;

public class TextInputView extends InputView {

    protected EditText contentView;
    protected ImageView nextIcon;
    protected ImageView rightIcon;

    public TextInputView(Context context) {
        this(context,null);
        }

    public TextInputView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        }

    public TextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        contentView = (EditText) view.findViewById(R.id.inputView_content);
        nextIcon = (ImageView) view.findViewById(R.id.inputView_nextIcon);
        // Unlike TextButtonView, nothing here changes the arrow's visibility or the required flag,
        // so both follow the layout and the XML attributes.
        rightIcon = (ImageView) view.findViewById(R.id.inputView_rightIcon);
    }

    @Override
    public boolean isComplete() {
        // A mandatory field that is empty by TextHandler.isNull shows a toast naming the title and
        // returns false; optional fields pass.
        if(!isMandatory()){
            return true;
        }
        if(TextHandler.isNull(TextHandler.getText(contentView))){
            MessageHandler.showToast(context,"请填写" + getTitle());
            return false;
        }

        return true;

    }

    @Override
    public String getContent() {
        // Surrounding whitespace is trimmed, so a field holding only spaces returns an empty
        // string.
        return TextHandler.getText(contentView).trim();
    }

    @Override
    public void setContent(String string) {
        contentView.setText(string);
    }

    @Override
    public void setContentPlace() {
        // Values other than LEFT, MIDDLE and RIGHT keep the layout's gravity.
        switch (nowContent){
            case LEFT:{
                contentView.setGravity(Gravity.LEFT);

                break;
            }
            case RIGHT:{
                contentView.setGravity(Gravity.RIGHT);

                break;
            }
            case MIDDLE:{
                contentView.setGravity(Gravity.CENTER);

                break;
            }
        }
    }


    @Override
    public void setContentHine(String hine) {
        // An empty hint attribute is replaced by a prompt built from the current title.
        if("".equals(hine)){
            contentView.setHint("请填写" + getTitle());

        } else {
            contentView.setHint(hine);
        }
    }

    /**
     * 设置内容输入框的输入类型
     * @param type
     */
    public void setInputType(int type){
        // Takes android.text.InputType flags, such as a number or password type.
        contentView.setInputType(type);
    }

    @Override
    protected void setRightIcon(int rightIcon) {
        // Ids of 0 or below hide the icon with GONE.
        if(rightIcon > 0){
            this.rightIcon.setVisibility(VISIBLE);
            this.rightIcon.setImageResource(rightIcon);
        } else {
            this.rightIcon.setVisibility(GONE);

        }
    }

    /**
     * Exposes the EditText itself so callers can attach watchers or move focus to it directly.
     */
    public EditText getContentView() {
        return contentView;
    }

    @Override
    int getLayout() {
        return R.layout.view_text_input;
    }
}
