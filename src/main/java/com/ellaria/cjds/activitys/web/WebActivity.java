/*
 * Shows a web page: reads a URL and an optional title from the launch bundle, closes when the URL
 * is missing, and otherwise hands the web view, title bar and progress bar to WVJBWebHandler
 * before loading the URL.
 */
package com.ellaria.cjds.activitys.web;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityWebBinding;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.WVJBWebHandler;

public class WebActivity extends ABaseActivity<ActivityWebBinding> {

    /**
     * Bundle keys a caller must set when starting this screen; only the URL is required.
     */
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        //获取到url
        String url = getBundle().getString(URL_KEY);
        //获取到title
        String title = getBundle().getString(TITLE_KEY);
        // Leaving early keeps the web handler from being set up with nothing to load.
        if(TextHandler.isNull(url)){
            finish();
            return;
        }
        if(!TextHandler.isNull(title)){
            getDataBinding().titleLayout.setTitle(title);
        }
        WVJBWebHandler.getHandler(this,getDataBinding().webView)
                //注入titlebar
                .pushTitleView(getDataBinding().titleLayout)
                //progress
                .pushProgressView(getDataBinding().progressBar)
                //加载
                .loadUrl(url);
    }

}
