/*
 * Binds a pending friend entry from the Tencent IM SDK and lets the user accept it. The entry
 * shows its nickname, or its identifier if none, and its add wording. The add button's text,
 * selected state and clickable state follow the pendency type. Tapping the row opens the detail
 * screen for that identifier. Tapping the button accepts in two steps: first the IM doResponse
 * call, then, only on its success, the server add-friend call with the user's token. The loading
 * shown at the start is closed by whichever step ends the chain.
 */
package com.ellaria.cjds.adapters.holders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.contact.NewFriendContentActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemNewFriendBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

/**
 * 新的朋友 ViewHolder
 */
public class NewFriendViewHolder extends ABaseViewHolder<TIMFriendPendencyItem, ItemNewFriendBinding> {


    public NewFriendViewHolder(ABaseActivity activity, ItemNewFriendBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final TIMFriendPendencyItem dataInfo) {
        // A null or empty nickname falls back to the identifier.
        getDataBinding().userName.setText(TextUtils.isEmpty(dataInfo.getNickname()) ? dataInfo.getIdentifier() : dataInfo.getNickname());
        getDataBinding().userSignature.setText(dataInfo.getAddWording());
        // There is no default case, so a type other than 1, 2 or 3 leaves the button as an earlier
        // bind left it.
        switch (dataInfo.getType()) {
            case 1: // 好友请求
                getDataBinding().addButton.setText(activity.getResources().getString(R.string.request_agree));
                getDataBinding().addButton.setSelected(true);
                getDataBinding().addButton.setClickable(true);
                break;
            case 2: // 等待对方回应
                getDataBinding().addButton.setText(activity.getResources().getString(R.string.request_waiting));
                getDataBinding().addButton.setSelected(false);
                getDataBinding().addButton.setClickable(false);
                break;
            case 3: // 已同意
                getDataBinding().addButton.setText(activity.getResources().getString(R.string.request_accepted));
                getDataBinding().addButton.setSelected(false);
                getDataBinding().addButton.setClickable(false);
                break;
        }
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both views and picks the action by the clicked view's id.
                // Any other id does nothing.
                switch (v.getId()) {
                    case R.id.rootLayout: {
                        Bundle mBundle = new Bundle();
                        // The identifier is passed to the detail screen under the key "mId".
                        mBundle.putString("mId", dataInfo.getIdentifier());
                        PassagewayHandler.jumpActivity(activity, NewFriendContentActivity.class, mBundle);
                    }
                    break;
                    case R.id.addButton: {
                        // The clicked view is cast to TextView so the accept flow can change its
                        // text and state once it succeeds.
                        addFriend((TextView) v, dataInfo);
                    }
                    break;
                }
            }
        });
    }


    /**
     * 添加好友
     *
     * @param addButton
     * @param dataInfo
     */
    private void addFriend(final TextView addButton, final TIMFriendPendencyItem dataInfo) {
        // The loading is not closed in this method. Either onError closes it, or the server
        // callback reached from onSuccess does.
        activity.showLoading();
        TIMFriendResponse response = new TIMFriendResponse();//构造返回结果
        response.setIdentifier(dataInfo.getIdentifier());//设置对方号
        response.setResponseType(1); // 同意并添加
        TIMFriendshipManager.getInstance().doResponse(response, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onSuccess(TIMFriendResult result) {
                // 成功
                addButton.setText(activity.getResources().getString(R.string.request_accepted));
                // The button is marked accepted and made unclickable before the server call runs.
                // A later server failure does not reset it.
                addButton.setSelected(false);
                addButton.setClickable(false);
                // This calls the String overload, which sends the acceptance to the app server.
                addFriend(dataInfo.getIdentifier());
            }

            @Override
            public void onError(int code, String desc) {
                // On an IM error the loading is closed and the error shown. The button keeps its
                // clickable state, and the server call is skipped.
                activity.finishLoading();
                // The message reads as the error code, a colon and the description.
                Toast.makeText(activity, code + ": " + desc, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 服务端添加好友
     *
     * @param friendRequest
     */
    private void addFriend(String friendRequest) {
        // Both outcomes close the loading. A server failure or refusal is also shown to the user.
        RequestManager.getInstance().getAddFriend(friendRequest, UserUtil.getUserUtil(activity).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                activity.finishLoading();
                // A fixed message is shown whatever the exception holds.
                Toast.makeText(activity, "网络出了点问题，请稍等~", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSucceed(CommonResponse responseModel) {
                activity.finishLoading();
                // The result of isOK is not used here; the call is made only for what it does with
                // the response.
                CommonResponse.isOK(activity, responseModel);
            }
        });

    }
}
