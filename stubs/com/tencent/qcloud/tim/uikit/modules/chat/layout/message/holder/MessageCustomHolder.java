// Stand-in for TUIKit's MessageCustomHolder (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder):
// a custom message, drawn by the app through IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgContentFrame.removeAllViews();
        IOnCustomMessageDrawListener listener = messageLayout != null ? messageLayout.getOnCustomMessageDrawListener() : null;
        if (listener != null) {
            listener.onDraw(this, msg);
        }
        // Nothing drawn: a short label, so the row is not an empty bubble.
        if (msgContentFrame.getChildCount() == 0 && itemFrame.getChildCount() == 0) {
            TextView label = new TextView(itemView.getContext());
            label.setText("[自定义消息]");
            label.setTextColor(isLightText(msg) ? Color.WHITE : Color.BLACK);
            msgContentFrame.addView(label);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        detach(view);
        rowLayout.setVisibility(View.GONE);
        itemFrame.removeAllViews();
        itemFrame.addView(view);
        itemFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void addMessageContentView(View view) {
        detach(view);
        msgContentFrame.addView(view);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
