/*
 * Asks the server for the latest app version and, when it is newer than this build, hands a
 * configured UpdateDialog to the caller to show under the tag "update". A failed request is only
 * logged, and a response that is not OK or not newer does nothing. The listener is therefore
 * called at most once, and only when an update exists.
 */
package com.ellaria.cjds.utils;

import android.os.Bundle;
import android.util.Log;

import com.ellaria.cjds.dialogs.UpdateDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.AppversionResponse;

public class UpdateUtil {

    public static void checkUpdate(final UpdateListener listener) {
        RequestManager.getInstance().getAppversion(new RequestObserver<CommonResponse<AppversionResponse>>() {
            @Override
            public void onFailed(RequestException error) {
                Log.d("onFailed", error.toString());
            }

            @Override
            public void onSucceed(CommonResponse<AppversionResponse> response) {
                if (CommonResponse.isOK(null, response)) {
                    // 1042 is the version code of this build
                    if (response.getData().getVersioncode() <= 1042)
                        return;
                    // The dialog receives the force flag, the change notes and the download URL
                    // only through its argument bundle, under the keys isForce, updateContent and
                    // url.
                    UpdateDialog updateDialog = new UpdateDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isForce", response.getData().isEnforce());
                    bundle.putString("updateContent", response.getData().getContent());
                    bundle.putString("url", response.getData().getDownloadurl());
                    updateDialog.setArguments(bundle);
                    listener.showDialog(updateDialog, "update");
                }
            }
        });

    }

    public interface UpdateListener {
        void showDialog(UpdateDialog updateDialog, String tag);
    }
}
