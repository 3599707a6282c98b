/*
 * A form row whose content is a TextView rather than an editable field, with a forward arrow, for
 * values set by tapping instead of typing. It follows the InputView lifecycle: views are found in
 * initView, and XML attributes then fill content, hint, alignment and right icon. isComplete
 * checks that a value is present when the row is mandatory.
 */
package com.ellaria.cjds.views.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellaria.cjds.R;
import com.ellaria.cjds.utils.MessageHandler;
import com.ellaria.cjds.utils.TextHandler;

public class TextButtonView extends InputView {
    protected TextView contentView;
    protected ImageView nextIcon;
    protected ImageView rightIcon;

    public TextButtonView(Context context) {
        this(context,null);
    }

    public TextButtonView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TextButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        contentView = (TextView) view.findViewById(R.id.inputView_content);
        nextIcon = (ImageView) view.findViewById(R.id.inputView_nextIcon);
        rightIcon = (ImageView) view.findViewById(R.id.inputView_rightIcon);
        // The arrow is shown by default; goneNext hides it.
        nextIcon.setVisibility(VISIBLE);
        // Not required by default; the mandatory XML attribute, applied later, can still turn it
        // on.
        setMandatory(false);
    }

    @Override
    public boolean isComplete() {
        // Optional rows pass even when empty; a mandatory row with no text, as judged by
        // TextHandler.isNull, shows a toast asking for the title and fails.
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
        // Trimmed, so callers never get surrounding spaces.
        return TextHandler.getText(contentView).trim();
    }

    @Override
    public void setContent(String string) {
        contentView.setText(string);
    }

    @Override
    public void setContentPlace() {
        // Values outside LEFT, MIDDLE and RIGHT leave the gravity from the layout file.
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
        // An empty hint attribute becomes a prompt built from the title set so far; any other
        // value is used as is.
        if("".equals(hine)){
            contentView.setHint("请填写" + getTitle());

        } else {
            contentView.setHint(hine);
        }
    }

    @Override
    protected void setRightIcon(int rightIcon) {
        // Resource ids above 0 show the icon; 0, the attribute default, hides it with GONE.
        if(rightIcon > 0){
            this.rightIcon.setVisibility(VISIBLE);
            this.rightIcon.setImageResource(rightIcon);
        } else {
            this.rightIcon.setVisibility(GONE);

        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {

        super.setOnClickListener(l);
    }

    /**
     * 隐藏下一步的图标按钮
     */
    public void goneNext() {
        this.nextIcon.setVisibility(GONE);
    }

    @Override
    int getLayout() {
        return R.layout.view_text_button;
    }
}
