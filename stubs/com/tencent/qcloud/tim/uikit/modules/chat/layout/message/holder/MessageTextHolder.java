// Stand-in for TUIKit's MessageTextHolder (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder):
// a text message in the bubble (other element kinds the list has no row for show a short label).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageTextHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = new TextView(itemView.getContext());
        msgBodyText.setTextSize(16);
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        TIMElem elem = msg.getElement();
        if (elem instanceof TIMTextElem) {
            msgBodyText.setText(((TIMTextElem) elem).getText());
        } else {
            // No row of its own: the short label the message carries (e.g. "[位置]").
            msgBodyText.setText(msg.getExtra() == null ? "[暂不支持的消息]" : msg.getExtra().toString());
        }
        msgBodyText.setTextColor(isLightText(msg) ? Color.WHITE : Color.BLACK);
    }
}
