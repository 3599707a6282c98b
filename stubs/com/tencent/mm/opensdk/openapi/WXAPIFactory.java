// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory). There is no
// WeChat app here and nothing is ever paid: sendReq answers every valid PayReq as the WeChat app
// does when the user backs out, by starting the app's <package>.wxapi.WXPayEntryActivity with a
// PayResp of errCode ERR_USER_CANCEL (-2), which handleIntent hands to the app's handler.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static final String KEY_TYPE = "wxapi_stand_in_type";
    private static final String KEY_ERR_CODE = "wxapi_stand_in_err_code";
    private static final String KEY_ERR_STR = "wxapi_stand_in_err_str";
    private static final String KEY_TRANSACTION = "wxapi_stand_in_transaction";
    private static final String KEY_PREPAY_ID = "wxapi_stand_in_prepay_id";
    private static final String KEY_EXT_DATA = "wxapi_stand_in_ext_data";

    private WXAPIFactory() {
    }

    /**
     * appId is ignored here; the real factory keeps it for its requests to WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Only checks that appId is non-empty; the real SDK registers the app with WeChat.
            return appId != null && !appId.isEmpty();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only a PayReq is handled; the real SDK also sends login, share and other requests to
            // WeChat.
            if (!(req instanceof PayReq) || !req.checkArgs()) {
                return false;
            }
            PayReq pay = (PayReq) req;
            String pkg = context.getPackageName();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"));
            intent.putExtra(KEY_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX);
            intent.putExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            intent.putExtra(KEY_ERR_STR, "用户取消");
            intent.putExtra(KEY_TRANSACTION, pay.transaction);
            intent.putExtra(KEY_PREPAY_ID, pay.prepayId);
            intent.putExtra(KEY_EXT_DATA, pay.extData);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || intent.getIntExtra(KEY_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(KEY_ERR_STR);
            resp.transaction = intent.getStringExtra(KEY_TRANSACTION);
            resp.prepayId = intent.getStringExtra(KEY_PREPAY_ID);
            resp.extData = intent.getStringExtra(KEY_EXT_DATA);
            handler.onResp(resp);
            return true;
        }
    }
}
