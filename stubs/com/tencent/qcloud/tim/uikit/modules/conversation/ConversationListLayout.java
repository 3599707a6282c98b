// Stand-in for TUIKit's ConversationListLayout (com.tencent.qcloud.tim.uikit.modules.conversation): the list of
// the logged-in user's conversations (avatar, name, last message, date, unread count), rows built in code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo info);
    }

    private final List<ConversationInfo> mData = new ArrayList<>();
    private final Adapter mAdapter = new Adapter();
    private OnItemClickListener mOnItemClickListener;
    private ConversationProvider mProvider;
    private int mTopTextSize = 16;
    private int mBottomTextSize = 13;
    private int mDateTextSize = 11;
    private int mAvatarRadius = 0;
    private boolean mUnreadDotDisabled = false;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
    }

    /** Shows the provider's conversations and follows its changes. */
    public void setDataProvider(ConversationProvider provider) {
        mProvider = provider;
        provider.setOnDataChangedListener(new ConversationProvider.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                refresh();
            }
        });
        refresh();
    }

    /**
     * Only taps on a row are reported here; TUIKit's list also takes a long-click listener for a
     * row, which this stub lacks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Name text size, sp. */
    public void setItemTopTextSize(int size) {
        mTopTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    /** Last-message text size, sp. */
    public void setItemBottomTextSize(int size) {
        mBottomTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    /** Date text size, sp. */
    public void setItemDateTextSize(int size) {
        mDateTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    /** Avatar corner radius, dp. */
    public void setItemAvatarRadius(int radius) {
        mAvatarRadius = radius;
        mAdapter.notifyDataSetChanged();
    }

    /** true hides the unread count; false shows it. */
    public void disableItemUnreadDot(boolean disable) {
        mUnreadDotDisabled = disable;
        mAdapter.notifyDataSetChanged();
    }

    private void refresh() {
        mData.clear();
        if (mProvider != null) {
            mData.addAll(mProvider.getDataSource());
        }
        mAdapter.notifyDataSetChanged();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Today: "HH:mm"; this year: "MM-dd"; earlier: "yyyy-MM-dd". */
    private static String formatTime(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        Date date = new Date(seconds * 1000L);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private class Holder extends ViewHolder {
        final ImageView avatar;
        final TextView title;
        final TextView lastMessage;
        final TextView time;
        final TextView unread;

        Holder(View row, ImageView avatar, TextView title, TextView lastMessage, TextView time, TextView unread) {
            super(row);
            this.avatar = avatar;
            this.title = title;
            this.lastMessage = lastMessage;
            this.time = time;
            this.unread = unread;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(avatar, new LinearLayout.LayoutParams(dp(50), dp(50)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(12), 0, dp(8), 0);
            TextView title = new TextView(context);
            title.setTextColor(Color.BLACK);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            TextView lastMessage = new TextView(context);
            lastMessage.setTextColor(Color.GRAY);
            lastMessage.setSingleLine(true);
            lastMessage.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(lastMessage);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            TextView time = new TextView(context);
            time.setTextColor(Color.GRAY);
            side.addView(time);
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(18));
            unread.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(0xFFE53935);
            dot.setCornerRadius(dp(9));
            unread.setBackground(dot);
            side.addView(unread);
            row.addView(side, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row, avatar, title, lastMessage, time, unread);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            final ConversationInfo info = mData.get(position);
            holder.title.setText(info.getTitle());
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTopTextSize);
            Object extra = info.getLastMessage() == null ? null : info.getLastMessage().getExtra();
            holder.lastMessage.setText(extra == null ? "" : extra.toString());
            holder.lastMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBottomTextSize);
            holder.time.setText(formatTime(info.getLastMessageTime()));
            holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, mDateTextSize);
            if (!mUnreadDotDisabled && info.getUnRead() > 0) {
                holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
                holder.unread.setVisibility(VISIBLE);
            } else {
                holder.unread.setVisibility(GONE);
            }
            holder.itemView.setBackgroundColor(info.isTop() ? 0xFFF4F4F4 : Color.WHITE);

            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setColor(Color.LTGRAY);
            placeholder.setCornerRadius(dp(mAvatarRadius));
            RequestOptions options = mAvatarRadius > 0
                    ? RequestOptions.bitmapTransform(new RoundedCorners(dp(mAvatarRadius))) : new RequestOptions();
            options = options.placeholder(placeholder).error(placeholder);
            Glide.with(holder.avatar.getContext())
                    .load(TextUtils.isEmpty(info.getIconUrl()) ? null : info.getIconUrl())
                    .apply(options).into(holder.avatar);

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && pos != NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, pos, info);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
