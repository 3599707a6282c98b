/*
 * Shows the app version and links to the agreement and privacy pages in WebActivity. It also
 * counts quick taps on the version text to open developer settings. The tap counter and its reset
 * runnable share one Handler, and each tap restarts a one-second reset timer.
 */
package com.ellaria.cjds.activitys.seting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.web.WebActivity;
import com.ellaria.cjds.databinding.ActivityVersionBinding;
import com.ellaria.cjds.utils.PassagewayHandler;

public class VersionActivity extends ABaseActivity<ActivityVersionBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().versionText.setText("版本号：1.0.42");
        // Created here because onVersion posts to it. onDestroy removes the pending reset and
        // clears the Handler.
        handler = new Handler();
    }

    private Handler handler;
    /**
     * Number of version-text taps made without a pause of one second or longer between them.
     */
    private int clickVersionCount;

    // Resets the tap counter once the user stops tapping the version text
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            clickVersionCount = 0;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The bundle is filled only by the two link cases; a tap on the version text leaves it
        // unused.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.button1:
                bundle.putString("url", "https://www.service.example/home/agreement");
                PassagewayHandler.jumpActivity(context, WebActivity.class, bundle);
                break;
            case R.id.button2:
                bundle.putString("url", "https://www.service.example/home/privacyPolicy");
                PassagewayHandler.jumpActivity(context, WebActivity.class, bundle);
                break;
            case R.id.versionText:
                onVersion();
                break;

        }
    }

    /**
     * Each tap cancels the pending reset and schedules a new one, so only taps less than a second
     * apart accumulate. For example, taps at 0, 0.5, 0.9, 1.3 and 1.8 s reach 5 and open developer
     * settings. A sixth quick tap makes 6, which does not reopen it; after a one-second pause the
     * count starts again from zero.
     */
    private void onVersion() {
        clickVersionCount++;
        if (clickVersionCount == 5) {
            PassagewayHandler.jumpActivity(context, DevelopersSetingActivity.class);
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }
}
