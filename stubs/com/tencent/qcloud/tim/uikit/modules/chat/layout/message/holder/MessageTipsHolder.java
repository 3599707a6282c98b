// Stand-in for TUIKit's MessageTipsHolder (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder):
// a group event (joined, left, renamed ...) as a centred grey line.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageTipsHolder extends MessageBaseHolder {

    private final TextView mTipsView;

    public MessageTipsHolder(View itemView) {
        super(itemView);
        mTipsView = new TextView(itemView.getContext());
        mTipsView.setTextColor(Color.GRAY);
        mTipsView.setTextSize(12);
        mTipsView.setGravity(Gravity.CENTER);
        int pad = (int) (6 * itemView.getResources().getDisplayMetrics().density);
        mTipsView.setPadding(pad, pad, pad, pad);
        ((ViewGroup) itemView).addView(mTipsView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mTipsView.setText(msg.getExtra() == null ? "" : msg.getExtra().toString());
    }
}
