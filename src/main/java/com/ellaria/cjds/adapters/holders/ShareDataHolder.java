/*
 * Binds one shared post to a list row or to the details page: the author area, the like icon, a
 * grid of uploaded images, the text body and the address row, then routes taps to navigation,
 * bottom-sheet menus or server requests. setDataInfo fills the binding in a fixed order and
 * installs one ShareDataOnClickListener that holds the adapter and this post. isContent marks the
 * details page: a comment tap there posts a CommenEvent instead of opening the post, and a delete
 * there also finishes the activity. Like and delete share one pattern: show loading, send the
 * request with the user's token, act only on an OK response, and hide loading on both success and
 * failure.
 */
package com.ellaria.cjds.adapters.holders;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.activitys.share.ShareDetailsActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemDynamicDataBinding;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.picture.ThumbViewInfo;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.CommenEvent;
import com.ellaria.cjds.request.model.event.DeleteShareEvent;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareDataHolder extends ABaseViewHolder<ShareResponse, ItemDynamicDataBinding> {

    /**
     * One adapter per holder, shared by every bind; setUploadFile attaches it to the grid before
     * handing over the URL list.
     */
    private NineGridImageViewAdapter<String> imgAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            // Glide is tied to the holder's activity, not to the context argument, and shows the
            // loading drawable until the URL resolves.
            Glide.with(activity).load(s)
                    .placeholder(R.drawable.icon_photo_loading)
                    .into(imageView);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        // All entries get the same source rectangle from activity.getClickRect(), so the preview
        // opens at the tapped index but every thumbnail animates from one rect.
        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            //监听图片点击事件
            List<ThumbViewInfo> thumbViewInfoList = new ArrayList<>();
            for (String img : list) {
                thumbViewInfoList.add(new ThumbViewInfo(img, activity.getClickRect()));
            }

            GPreviewBuilder.from(activity)
                    .setData(thumbViewInfoList)
                    .setCurrentIndex(index)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    };

    /**
     * True when the row is shown on the details page: comment taps post an event instead of
     * navigating, root taps do nothing, and a successful delete closes the activity.
     */
    boolean isContent;
    /**
     * Chooses between binding the author's avatar, name and score, and hiding them.
     */
    boolean isShowHead;

    public ShareDataHolder(ABaseActivity activity, ItemDynamicDataBinding dataBinding, boolean isContent, boolean isShowHead) {
        super(activity, dataBinding);
        this.isContent = isContent;
        this.isShowHead = isShowHead;
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, ShareResponse dataInfo) {
        getDataBinding().setDataInfo(dataInfo);
        getDataBinding().setOnClick(new ShareDataOnClickListener(adapter, dataInfo));

        setUserInfo(dataInfo);
        setButton(dataInfo);
        setUploadFile(dataInfo);
        setContent(dataInfo);

        if (TextHandler.isNull(dataInfo.getAddress())) {
            getDataBinding().addressLayout.setVisibility(View.GONE);
        } else {
            getDataBinding().addressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * content部分
     */
    private void setContent(ShareResponse dataInfo) {
        if (dataInfo.isNullText()) {
            getDataBinding().content.setVisibility(View.GONE);
        } else {
            getDataBinding().content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 用户信息部分
     */
    private void setUserInfo(ShareResponse shareResponse) {

        // When hidden, the avatar is INVISIBLE so it keeps its space, while name and score are
        // GONE and take none.
        if (isShowHead) {
            getDataBinding().userHead.setVisibility(View.VISIBLE);
            getDataBinding().userName.setVisibility(View.VISIBLE);
            getDataBinding().userScore.initData(shareResponse.getFormUser());
            // The avatar is bound 500 ms later on a Handler for the current thread's looper, while
            // the score is bound at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDataBinding().userHead.initData(shareResponse.getFormUser());
                }
            }, 500);
        } else {
            getDataBinding().userHead.setVisibility(View.INVISIBLE);
            getDataBinding().userName.setVisibility(View.GONE);
            getDataBinding().userScore.setVisibility(View.GONE);
        }
    }

    /**
     * 按钮点赞的部分
     */
    private void setButton(ShareResponse shareResponse) {
        // The icon follows isLike only; after a like request the adapter refresh calls this again
        // to redraw it.
        if (shareResponse.isLike()) {
            getDataBinding().likeIcon.setImageResource(R.drawable.ic_on_like);
        } else {
            getDataBinding().likeIcon.setImageResource(R.drawable.ic_un_like);
        }
    }

    /**
     * 文件部分
     */
    private void setUploadFile(ShareResponse shareResponse) {
        // The adapter is set on each bind, before the data, so the grid can render the list it is
        // given.
        getDataBinding().nineGridImageView.setAdapter(imgAdapter);
        if (shareResponse.isHaveFile()) {
            // Takes the URL of each uploaded file in order; the grid only gets data and becomes
            // visible when isHaveFile is true.
            List list = new ArrayList();
            for (CommonUploadResponse commonUploadResponse : shareResponse.getUploadFile()) {
                list.add(commonUploadResponse.getUrl());
            }
            getDataBinding().nineGridImageView.setImagesData(list);
            getDataBinding().nineGridImageView.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().nineGridImageView.setVisibility(View.GONE);
        }

    }


    ///////////////// 点击事件

    class ShareDataOnClickListener implements View.OnClickListener {

        ABaseAdapter adapter;
        ShareResponse shareResponse;

        /**
         * Captures the adapter and the post at bind time so later taps act on that item.
         */
        ShareDataOnClickListener(ABaseAdapter adapter, ShareResponse shareResponse) {
            this.adapter = adapter;
            this.shareResponse = shareResponse;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.commentIcon:
                case R.id.commentText:
                    // On the details page a comment tap only posts a CommenEvent with a null
                    // payload and stops here.
                    if (isContent) {
                        EventBus.getDefault().post(new CommenEvent(null));
                        break;
                    }
                    // outside the details page a comment click opens the details page
                case R.id.rootLayout:
                    // Reached by a root tap or by the comment fall-through; on the details page it
                    // does nothing, so the page cannot open itself again.
                    if (!isContent) {
                        Bundle info = new Bundle();
                        info.putSerializable("ShareResponse", shareResponse);
                        PassagewayHandler.jumpActivity(activity, ShareDetailsActivity.class, info);
                    }
                    break;
                case R.id.userHead:
                    // The author's page is opened with the post's login code under "login_code",
                    // the same key the history rows use.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("login_code", shareResponse.getLogincode());
                    PassagewayHandler.jumpActivity(activity, UserShareInCodeActivity.class, bundle);
                    break;
                case R.id.likeIcon:
                    onLikeButton(shareResponse, adapter);
                    break;
                case R.id.moreButton:
                    onMoreButton(shareResponse);
                    break;
                case R.id.addressLayout:
                    onAddress();
                    break;
            }
        }

        /**
         * 地址
         */
        private void onAddress() {
            // The callback matches the label text, so these case strings must equal the labels
            // built below exactly; the red cancel label matches no case and triggers nothing.
            TextListBottomDialog.OnTextListener onTextListener = new TextListBottomDialog.OnTextListener() {
                @Override
                public void callback(String key, int index) {

                    switch (key) {
                        case "高德地图":
                            // Both map options receive the post's latitude, longitude and address
                            // in that order.
                            PassagewayHandler.toGaoDeMap(activity,
                                    shareResponse.getLatitude(),
                                    shareResponse.getLongitude(),
                                    shareResponse.getAddress());
                            break;
                        case "百度地图":
                            PassagewayHandler.toBaiDu(activity,
                                    shareResponse.getLatitude(),
                                    shareResponse.getLongitude(),
                                    shareResponse.getAddress());
                            break;
                    }
                }
            };
            new TextListBottomDialog().setData(Arrays.asList(
                    new TextController("百度地图"),
                    new TextController("高德地图"),
                    new TextController("取消", Color.RED))
            ).setOnTextListener(onTextListener).show(activity.getSupportFragmentManager());
        }

        /**
         * 更多按钮
         */
        private void onMoreButton(ShareResponse shareResponse) {
            // One callback serves both menus; which labels can reach it depends on whether the
            // post belongs to the current user.
            TextListBottomDialog.OnTextListener onTextListener = new TextListBottomDialog.OnTextListener() {
                @Override
                public void callback(String key, int index) {
                    switch (key) {
                        case "删除":
                            onDelete(shareResponse);
                            break;
                        case "投诉":
                            Bundle bundle = new Bundle();
                            // The report screen receives a request built from the post author's
                            // login code and 0.
                            bundle.putSerializable("UploadUserRreportRequest", new UploadUserRreportRequest(shareResponse.getLogincode(), 0));
                            PassagewayHandler.jumpActivity(activity, UserReportActivity.class, bundle);
                            break;
                    }
                }
            };
            // The author's own post offers delete; anyone else's offers report; both have a red
            // cancel entry.
            if (shareResponse.isMeShare(activity)) {
                new TextListBottomDialog().setData(Arrays.asList(
                        new TextController("删除"),
                        new TextController("取消", Color.RED))
                ).setOnTextListener(onTextListener).show(activity.getSupportFragmentManager());
            } else {
                new TextListBottomDialog().setData(Arrays.asList(
                        new TextController("投诉"),
                        new TextController("取消", Color.RED))
                ).setOnTextListener(onTextListener).show(activity.getSupportFragmentManager());
            }
        }


        /**
         * 删除
         */
        private void onDelete(ShareResponse shareResponse) {
            // Loading is shown before the request and hidden in both callbacks, so it does not
            // stay on after a failed request.
            activity.showLoading();
            RequestManager.getInstance().getShareDeleteInfo(shareResponse.getId(), UserUtil.getUserUtil(activity).getToken(), new RequestObserver<CommonResponse>() {
                @Override
                public void onFailed(RequestException e) {
                    activity.finishLoading();
                }

                @Override
                public void onSucceed(CommonResponse response) {
                    // Nothing changes unless CommonResponse.isOK accepts the response; on success
                    // the details page closes and a DeleteShareEvent carrying this post is posted.
                    if (CommonResponse.isOK(activity, response)) {
                        ToastUtil.toastShortMessage("成功删除");
                        if (isContent)
                            activity.finish();
                        EventBus.getDefault().post(new DeleteShareEvent(shareResponse));
                    }
                    activity.finishLoading();
                }
            });
        }

        /**
         * 点赞
         */
        private void onLikeButton(ShareResponse shareResponse, ABaseAdapter adapter) {
            // The request sends 2 when the post is already liked and 1 when it is not.
            activity.showLoading();
            RequestManager.getInstance().getShareSetShareLike(shareResponse.getId(), shareResponse.isLike() ? 2 : 1,
                    UserUtil.getUserUtil(activity).getToken(), new RequestObserver<CommonResponse>() {
                        @Override
                        public void onFailed(RequestException e) {
                            activity.finishLoading();
                        }

                        @Override
                        public void onSucceed(CommonResponse response) {
                            if (CommonResponse.isOK(activity, response)) {
                                // The local state is flipped only after an OK response: a liked
                                // post with likeqty 5 sends 2, then becomes liked 0 with likeqty
                                // 4; an unliked one with 5 sends 1 and becomes liked 1 with 6.
                                if (shareResponse.isLike()) {
                                    shareResponse.setLiked(0);
                                    shareResponse.setLikeqty(shareResponse.getLikeqty() - 1);
                                } else {
                                    shareResponse.setLiked(1);
                                    shareResponse.setLikeqty(shareResponse.getLikeqty() + 1);
                                }
                                // A full refresh rebinds every row, which redraws this icon
                                // through setButton and the count through the binding.
                                adapter.notifyDataSetChanged();
                            }
                            activity.finishLoading();
                        }
                    });
        }
    }
}
