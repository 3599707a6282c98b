/*
 * Binds one pending group join request into a row with accept and reject buttons, which share a
 * single click listener split by view id. Accepting calls accept on the TIMGroupPendencyItem. On
 * success it removes the row from the adapter and registers the new member with the app server as
 * role 2 through RequestManager. Rejecting calls refuse and only removes the row. The loading
 * indicator is shown before each IM call and hidden in both of its callbacks, and IM errors appear
 * as a toast of code and description.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemGroupDealWithBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.UploadGroupMembeRequest;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

public class GroupDealWithListHolder extends ABaseViewHolder<PeopleResponse, ItemGroupDealWithBinding> {
    public GroupDealWithListHolder(ABaseActivity activity, ItemGroupDealWithBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, PeopleResponse obj) {
    }

    public void setDataInfo(ABaseAdapter adapter, PeopleResponse obj, TIMGroupPendencyItem item) {
        Glide.with(activity).load(obj.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        getDataBinding().userName.setText(obj.getUserNickName());

        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons route through this switch, so a new button needs its own case; any
                // other view id is ignored.
                switch (v.getId()) {
                    case R.id.commtentButton: {
                        activity.showLoading();
                        item.accept("", new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                activity.finishLoading();
                                Toast.makeText(activity, code + ": " + desc, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess() {
                                // The row is removed as soon as the IM accept succeeds, before the
                                // server call returns, so a server failure does not bring the row
                                // back.
                                adapter.remove(obj);
                                uploadGroupPeople(item);
                                activity.finishLoading();
                            }
                        });
                        break;
                    }
                    case R.id.deleteButton: {
                        activity.showLoading();
                        item.refuse("", new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                activity.finishLoading();
                                Toast.makeText(activity, code + ": " + desc, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess() {
                                adapter.remove(obj);
                                activity.finishLoading();
                            }
                        });
                        break;
                    }
                }
            }
        });
    }

    /**
     * Builds the sync request from the pendency item's group id and requesting user and
     * authenticates with the stored user token. A server-side rejection is reported through
     * CommonResponse.isOK, and a transport failure as a toast.
     */
    private void uploadGroupPeople(TIMGroupPendencyItem item) {
        UploadGroupMembeRequest request = new UploadGroupMembeRequest();
        request.setGroupId(item.getGroupId());
        request.setMembers(item.getFromUser());
        request.setRole(2);
        RequestManager.getInstance().addGroupMember(request, UserUtil.getUserUtil(activity).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onSucceed(CommonResponse data) {
                CommonResponse.isOK(activity, data);
            }

            @Override
            public void onFailed(RequestException error) {
                Toast.makeText(activity, "网络出了点问题，请稍等~", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
