/*
 * Builds a PopupWindow of text items once, in the constructor; show drops it below the attach view
 * and hide dismisses it. Each item made by addItem closes the popup and then opens its activity
 * through PassagewayHandler. Any menu type other than MENU_TYPE_CONTACT gives an empty list.
 */
package com.ellaria.cjds.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.friend.SearchPeopleActivity;
import com.ellaria.cjds.activitys.group.CreateGroupChatActivity;
import com.ellaria.cjds.utils.PassagewayHandler;

/**
 * Drop-down menu under a title bar. Type MENU_TYPE_CONTACT (1): "添加好友" opens the people
 * search, "发起群聊" opens group creation.
 */
public class Menu {

    public static final int MENU_TYPE_CONTACT = 1;

    private Activity activity;
    private View attach;
    private PopupWindow popupWindow;

    public Menu(Activity activity, View attach, int menuType) {
        this.activity = activity;
        this.attach = attach;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        if (menuType == MENU_TYPE_CONTACT) {
            addItem(layout, "添加好友", SearchPeopleActivity.class);
            addItem(layout, "发起群聊", CreateGroupChatActivity.class);
        }
        // true makes the popup focusable, so it takes touch and key focus while open; WRAP_CONTENT
        // sizes it to fit its items.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with setOutsideTouchable lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    private void addItem(LinearLayout layout, String text, final Class<?> cls) {
        TextView item = new TextView(activity);
        // 12dp converted to pixels for the screen density: at density 2.0 this is 24px top and
        // bottom and 48px left and right.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setTextColor(ContextCompat.getColor(activity, R.color.tuna));
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so it is not left open over the new activity.
                hide();
                PassagewayHandler.jumpActivity(activity, cls);
            }
        });
        layout.addView(item);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        // Aligned to the end edge of the attach view, with no offset.
        popupWindow.showAsDropDown(attach, 0, 0, Gravity.END);
    }

    public void hide() {
        popupWindow.dismiss();
    }
}
