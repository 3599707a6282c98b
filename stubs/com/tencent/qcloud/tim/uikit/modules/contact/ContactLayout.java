// Stand-in for TUIKit's (forked) ContactLayout (com.tencent.qcloud.tim.uikit.modules.contact): title bar, the
// four entry rows (new friends, group chats, follows, black list; each reported to a ContactButtonListener)
// and the friend list below them.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ContactButtonListener;

public class ContactLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final ContactListView mContactListView;
    private ContactButtonListener mContactButtonListener;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("通讯录");
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addEntry("新朋友", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContactButtonListener != null) {
                    mContactButtonListener.onNewFriendButton();
                }
            }
        });
        addEntry("群聊", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContactButtonListener != null) {
                    mContactButtonListener.onGroupChatButton();
                }
            }
        });
        addEntry("关注", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContactButtonListener != null) {
                    mContactButtonListener.onFollowButton();
                }
            }
        });
        addEntry("黑名单", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContactButtonListener != null) {
                    mContactButtonListener.onBlackListButton();
                }
            }
        });

        mContactListView = new ContactListView(context);
        addView(mContactListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Loads the friend list. */
    public void initDefault() {
        mContactListView.loadDataSource(ContactListView.FRIEND_LIST);
    }

    public void setContactButtonListener(ContactButtonListener listener) {
        mContactButtonListener = listener;
    }

    public ContactListView getContactListView() {
        return mContactListView;
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    private void addEntry(String label, OnClickListener listener) {
        TextView entry = new TextView(getContext());
        entry.setText(label);
        entry.setTextColor(Color.BLACK);
        entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        entry.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        entry.setOnClickListener(listener);
        addView(entry, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
