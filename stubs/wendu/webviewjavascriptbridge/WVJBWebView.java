// Stand-in for WVJBWebView (wendu.webviewjavascriptbridge.WVJBWebView): the WebView subclass the
// app's web screen hosts; the app registers no bridge handlers, so it is a plain WebView here that,
// as the bridge's view does, turns JavaScript on when it is created.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WVJBWebView extends WebView {
    public WVJBWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
    }
}
