// Stand-in for WVJBWebView (wendu.webviewjavascriptbridge.WVJBWebView): the WebView subclass the
// app's web screen hosts; the app registers no bridge handlers, so it is a plain WebView here.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WVJBWebView extends WebView {
    public WVJBWebView(Context context) {
        super(context);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
