// Stand-in for TUIKit's MessageContentHolder (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder):
// a message row with the sender's avatar, (in groups) nickname and a bubble (msgContentFrame) whose
// inside each subclass fills. The row is built in code; a subclass may inflate a layout into the bubble.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageContentHolder extends MessageBaseHolder {

    /** The bubble: the message's own views go here. */
    protected FrameLayout msgContentFrame;
    protected ImageView leftAvatar;
    protected ImageView rightAvatar;
    protected TextView nicknameView;
    protected LinearLayout contentColumn;
    /** "发送中" / "发送失败" under an own message that is not sent yet. */
    protected TextView statusView;
    protected LinearLayout rowLayout;
    /** Holds a view that replaces the whole row (see ICustomMessageViewGroup.addMessageItemView). */
    protected FrameLayout itemFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        ViewGroup root = (ViewGroup) itemView;

        rowLayout = new LinearLayout(context);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setPadding(dp(10), dp(6), dp(10), dp(6));
        root.addView(rowLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        leftAvatar = new ImageView(context);
        leftAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rowLayout.addView(leftAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        contentColumn = new LinearLayout(context);
        contentColumn.setOrientation(LinearLayout.VERTICAL);
        contentColumn.setPadding(dp(8), 0, dp(8), 0);
        rowLayout.addView(contentColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        nicknameView = new TextView(context);
        nicknameView.setTextColor(Color.GRAY);
        nicknameView.setTextSize(12);
        nicknameView.setVisibility(View.GONE);
        contentColumn.addView(nicknameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        msgContentFrame = new FrameLayout(context);
        msgContentFrame.setPadding(dp(10), dp(8), dp(10), dp(8));
        contentColumn.addView(msgContentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        statusView = new TextView(context);
        statusView.setTextSize(11);
        statusView.setVisibility(View.GONE);
        contentColumn.addView(statusView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rightAvatar = new ImageView(context);
        rightAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rowLayout.addView(rightAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        itemFrame = new FrameLayout(context);
        itemFrame.setVisibility(View.GONE);
        root.addView(itemFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (getVariableLayout() != 0) {
            LayoutInflater.from(context).inflate(getVariableLayout(), msgContentFrame, true);
        }
        initVariableViews();
    }

    /** A layout resource to inflate into the bubble, or 0 when the subclass builds its views in code. */
    public abstract int getVariableLayout();

    /** Finds (or creates) the subclass's views; runs once, from the constructor. */
    public abstract void initVariableViews();

    /** Shows the message in the subclass's views. */
    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        rowLayout.setVisibility(View.VISIBLE);
        itemFrame.removeAllViews();
        itemFrame.setVisibility(View.GONE);

        boolean self = msg.isSelf();
        TIMMessage timMessage = msg.getTIMMessage();

        // Avatar on the sender's side.
        ImageView shown = self ? rightAvatar : leftAvatar;
        ImageView hidden = self ? leftAvatar : rightAvatar;
        hidden.setVisibility(View.INVISIBLE);
        shown.setVisibility(View.VISIBLE);
        int[] size = messageLayout != null ? messageLayout.getAvatarSize() : null;
        if (size != null && size.length == 2) {
            ViewGroup.LayoutParams lp = shown.getLayoutParams();
            lp.width = dp(size[0]);
            lp.height = dp(size[1]);
            shown.setLayoutParams(lp);
            ViewGroup.LayoutParams lp2 = hidden.getLayoutParams();
            lp2.width = dp(size[0]);
            lp2.height = dp(size[1]);
            hidden.setLayoutParams(lp2);
        }
        loadAvatar(shown, timMessage != null ? timMessage.getSenderFaceUrl() : null);

        // Sender nickname over received group messages.
        String nickname = null;
        if (!self && timMessage != null) {
            TIMConversation conversation = timMessage.getConversation();
            if (conversation != null && conversation.getType() == TIMConversationType.Group) {
                nickname = timMessage.getSenderNickname();
                if (TextUtils.isEmpty(nickname)) {
                    nickname = timMessage.getSender();
                }
            }
        }
        nicknameView.setText(nickname);
        nicknameView.setVisibility(TextUtils.isEmpty(nickname) ? View.GONE : View.VISIBLE);

        // Bubble on the sender's side.
        contentColumn.setGravity(self ? Gravity.END : Gravity.START);
        msgContentFrame.setBackground(bubble(self));
        msgContentFrame.setVisibility(View.VISIBLE);

        // Send state of own messages.
        if (self && msg.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
            statusView.setText("发送中…");
            statusView.setTextColor(Color.GRAY);
            statusView.setVisibility(View.VISIBLE);
        } else if (self && msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
            statusView.setText("发送失败");
            statusView.setTextColor(Color.RED);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }

        layoutVariableViews(msg, position);
    }

    /** Whether the text in the bubble should be light (the default own bubble is dark). */
    protected boolean isLightText(MessageInfo msg) {
        return msg.isSelf() && (messageLayout == null || messageLayout.getRightBubble() == null);
    }

    private Drawable bubble(boolean self) {
        Drawable custom = messageLayout == null ? null
                : (self ? messageLayout.getRightBubble() : messageLayout.getLeftBubble());
        if (custom != null && custom.getConstantState() != null) {
            return custom.getConstantState().newDrawable().mutate();
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(6));
        bg.setColor(self ? 0xFF2D7BF3 : Color.WHITE);
        return bg;
    }

    private void loadAvatar(ImageView view, String faceUrl) {
        int defaultRes = messageLayout != null ? messageLayout.getAvatar() : 0;
        int radius = messageLayout != null ? dp(messageLayout.getAvatarRadius()) : 0;
        RequestOptions options = new RequestOptions();
        if (radius > 0) {
            options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        }
        if (defaultRes != 0) {
            options = options.placeholder(defaultRes).error(defaultRes);
        } else {
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setColor(Color.LTGRAY);
            placeholder.setCornerRadius(radius);
            options = options.placeholder(placeholder).error(placeholder);
        }
        Object source = !TextUtils.isEmpty(faceUrl) ? faceUrl : (defaultRes != 0 ? Integer.valueOf(defaultRes) : null);
        Glide.with(view.getContext()).load(source).apply(options).into(view);
    }

    protected int dp(float value) {
        return (int) (value * itemView.getResources().getDisplayMetrics().density + 0.5f);
    }
}
