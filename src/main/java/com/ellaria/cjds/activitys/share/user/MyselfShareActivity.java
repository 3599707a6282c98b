/*
 * Shows the signed-in user's own shares. It passes the stored user to the base class, which sets
 * the title and adapter, then starts paging with that user's token. Each page result goes through
 * setShareData and finishLode in the base class.
 */
package com.ellaria.cjds.activitys.share.user;

import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class MyselfShareActivity extends UserUploadShareActivity {
    @Override
    public void initActirity() {
        super.initActirity();
        // This must run before initShare, because getShare reads userInfo.getToken().
        initUserInfo(UserUtil.getUserUtil(this).getUserInfo());
        showLoading();
        initShare();
    }

    @Override
    protected void getShare() {
        // Each call requests SIZE items at the current page. Only an accepted response is added to
        // the list; any other outcome just closes the footer as failed.
        RequestManager.getInstance().getMyShare(page, SIZE, userInfo.getToken(), new RequestObserver<CommonResponse<List<ShareResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLode(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<ShareResponse>> shareResponse) {
                if (CommonResponse.isOK(context, shareResponse)) {
                    setShareData(shareResponse) ;
                    finishLode(true);
                } else {
                    finishLode(false);
                }
            }
        });
    }
}
