package com.ellaria.cjds.helper;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellaria.cjds.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * Draws the version-1 custom message: its text inside the bubble.
 */
public class CustomHelloTIMUIController {

    public static void onDraw(Context context, ICustomMessageViewGroup parent, CustomMessage data, boolean isSelf) {
        TextView textView = new TextView(context);
        textView.setText(data.getText());
        // Same colours as the other custom bubbles: black when received, white when sent.
        textView.setTextColor(ContextCompat.getColor(context, isSelf ? R.color.white : R.color.black));
        parent.addMessageContentView(textView);
    }
}
