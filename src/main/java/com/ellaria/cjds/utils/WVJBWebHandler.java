/*
 * Configures a WVJBWebView for loading pages and wires optional progress and title views to it.
 * Construction clears the cache, applies the settings and installs the two clients.
 * pushProgressView and pushTitleView attach views and loadUrl starts a load, and each returns this
 * for chaining. The clients read the progress bar and title view fields at callback time, so views
 * attached after construction but before loadUrl still receive updates.
 */
package com.ellaria.cjds.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.views.TitleLayout;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WVJBWebHandler {

    ABaseActivity activity;
    WVJBWebView webView;
    ProgressBar progressBar;
    TitleLayout titleLayout;

    public static WVJBWebHandler getHandler(ABaseActivity activity, WVJBWebView webView) {
        return new WVJBWebHandler(activity, webView);
    }

    /**
     * Field initializers run before this constructor body, so both client fields are already
     * non-null when they are set on the view here.
     */
    private WVJBWebHandler(ABaseActivity activity, WVJBWebView webView) {
        this.activity = activity;
        this.webView = webView;

        initWebView();

        this.webView.setWebViewClient(webViewClient);
        this.webView.setWebChromeClient(webChromeClient);

        initJS();

    }

    public WVJBWebHandler loadUrl(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WVJBWebHandler pushProgressView(ProgressBar bar) {
        this.progressBar = bar;
        return this;
    }

    public WVJBWebHandler pushTitleView(TitleLayout titleLayout) {
        this.titleLayout = titleLayout;
        return this;
    }

    private void initWebView() {
        // Together with LOAD_NO_CACHE below, this means pages come from the network rather than
        // from the WebView's disk cache.
        webView.clearCache(true);
        initWebSettings();
    }

    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不启用缓存
        webSettings.setAppCacheEnabled(true);//启用相应缓存
        webSettings.setDomStorageEnabled(true);//启用DOM缓存
        webSettings
                .supportMultipleWindows();


        //启用或禁止WebView访问文件数据
        webSettings.setAllowContentAccess(true);

        webSettings.setSaveFormData(true);//启用或禁止WebView保存表单数据
        //允许JavaScript打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, compatibility mode lets a secure page load some insecure
            // content instead of blocking all of it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        private boolean isError = false;

        // Shows the progress bar at every page start; onPageFinished hides it again.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        // Returning false lets the WebView load every navigation itself instead of handing links
        // to another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        // This overload is only delivered on API 23 and above. Older versions call the
        // four-argument overload below, which only defers to the superclass.
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                Log.e("", String.valueOf(error.getDescription()));
                Log.e("", String.valueOf(error.getErrorCode()));
                Log.e("", String.valueOf(error.toString()));
                // Errors with code -1, WebViewClient.ERROR_UNKNOWN, are logged but return before
                // isError is set.
                if (error.getErrorCode() == -1) {
                    return;
                }
                isError = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is copied straight into the bar, so a bar with
            // max 100 fills exactly as the page loads.
            if (progressBar != null)
                progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title leaves the current title in place.
            if(!"".equals(title)) {
                if(titleLayout != null) titleLayout.setTitle(title);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
            openImageChooserActivity(uploadMessage);
        }

        private void openImageChooserActivity(ValueCallback<Uri> uploadMsg) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }
    };

    private void initJS() {
    }
}
