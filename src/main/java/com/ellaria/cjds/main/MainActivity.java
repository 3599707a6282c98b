/*
 * Tab container: the five TextViews in TAB_IDS switch the fragment shown in R.id.mainFrame. onTab
 * hides whatever is visible. On a tab's first use it adds that tab's fragment, tagged "tab" plus
 * the index; after that it only shows the fragment, and then it restyles the tab row. The update
 * check reports back through showDialog, and UpdateMessageEvent is handled in getUpdateEvent.
 */
package com.ellaria.cjds.main;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.dialogs.UpdateDialog;
import com.ellaria.cjds.fragments.ContactPersonFragment;
import com.ellaria.cjds.fragments.HomeFragment;
import com.ellaria.cjds.fragments.MyselfFragment;
import com.ellaria.cjds.fragments.ShareListFragment;
import com.ellaria.cjds.request.model.event.UpdateMessageEvent;
import com.ellaria.cjds.utils.UpdateUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: home, messages, shares, contacts and "me" tabs. Each tab's fragment is added on
 * its first pick and then only shown or hidden. Checks for a new version on start.
 */
public class MainActivity extends ABaseActivity<ViewDataBinding> implements View.OnClickListener {

    /**
     * A tab's position in this array is its index in fragments, in the "tab" tags and in
     * newFragment; reordering the array changes which fragment each button opens.
     */
    private static final int[] TAB_IDS = {R.id.homeTab, R.id.messageTab, R.id.shareTab, R.id.contactTab, R.id.myselfTab};

    private Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * -1 means no tab has been chosen yet, so the first onTab(0) is never skipped.
     */
    private int nowTab = -1;

    @Override
    public int getLayoutId() {
        // Plain layout, set in initActirity.
        return 0;
    }

    @Override
    public View getStatusBarLayout() {
        // Each tab's fragment sets up its own status bar.
        return null;
    }

    @Override
    public void initActirity() {
        setContentView(R.layout.activity_main);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            // After the activity is recreated, the fragment manager may still hold the tabs;
            // looking them up by tag keeps onTab from adding duplicates.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        onTab(0);
        UpdateUtil.checkUpdate(new UpdateUtil.UpdateListener() {
            @Override
            public void showDialog(UpdateDialog updateDialog, String tag) {
                MainActivity.this.showDialog(updateDialog, tag);
            }
        });
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                onTab(i);
                return;
            }
        }
    }

    private void onTab(int index) {
        // Picking the current tab again does nothing.
        if (index == nowTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every visible fragment is hidden, not only the previous one, so a restored state with
        // several visible fragments ends up with just the chosen one shown.
        for (Fragment fragment : fragments) {
            if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            // The tag matches the lookup in initActirity.
            transaction.add(R.id.mainFrame, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commit is asynchronous, so the fragment is attached after this method returns.
        transaction.commit();
        nowTab = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Each id in TAB_IDS must belong to a TextView, because of this cast.
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setSelected(i == index);
            tab.setTextColor(ContextCompat.getColor(context, i == index ? R.color.light_sea_green : R.color.tuna));
        }
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return new ConversationFragment();
            case 2:
                return new ShareListFragment();
            case 3:
                return new ContactPersonFragment();
            case 4:
                return new MyselfFragment();
            default:
                // Index 0, and any index outside 1 to 4, yields HomeFragment.
                return new HomeFragment();
        }
    }

    /**
     * "立即更新" in the update dialog: the download link opens in the browser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateEvent(UpdateMessageEvent event) {
        // Events that are not app updates, or that carry no URL, are ignored.
        if (!event.isAppUpdate() || TextUtils.isEmpty(event.getAppUpdateUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(event.getAppUpdateUrl()));
        startActivity(intent);
    }
}
