/*
 * Shows up to four FlipCardView cards filled with PeopleResponse entries fetched from the server
 * for the logged-in user. initActirity gathers the four cards in order, wires the title bar, and
 * makes the first request. The second right icon hides every card and requests again. Title
 * actions that open another screen or dialog show a toast and do nothing while
 * VideoFloatWindowUtil reports its window as shown.
 */
package com.ellaria.cjds.activitys.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityFlipCardGtidBinding;
import com.ellaria.cjds.dialogs.AddQuestionDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.FlipCardView;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class QuestionGridActivity extends ABaseActivity<ActivityFlipCardGtidBinding> implements View.OnClickListener {
    /**
     * Card order matters: entry i of the server list goes into viewList.get(i).
     */
    List<FlipCardView> viewList;
    UserInfo userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_flip_card_gtid;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        viewList = Arrays.asList(getDataBinding().cardView1,
                getDataBinding().cardView2,
                getDataBinding().cardView3,
                getDataBinding().cardView4);
        getDataBinding().setOnClick(this);
        // Must run before getUserQuestion, because serUserHead is what loads userInfo, and its
        // token is sent with the request.
        initTitleLayout();
        getUserQuestion();
    }

    private void initTitleLayout(){
        serUserHead(getDataBinding().titleLayout.getUserHead());
        getDataBinding().titleLayout.getRightSecondIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cards are made INVISIBLE, which keeps their space in the layout. They come back
                // only when setCarViewData fills them, so if fewer entries return, the extra cards
                // stay hidden.
                for (int i = 0; i < viewList.size(); i++) {
                    viewList.get(i).setVisibility(View.INVISIBLE);
                }
                getUserQuestion();
            }
        });
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(VideoFloatWindowUtil.isShow()){
                    ToastUtil.toastShortMessage("正在一起群聊中，无法使用该功能哦~");
                    return;
                }
                AddQuestionDialog addQuestionDialog = new AddQuestionDialog();
                showDialog(addQuestionDialog,"AddQuestion");
            }
        });

    }

    private void serUserHead(ImageView view){
        userInfo = UserUtil.getUserUtil(context).getUserInfo();
        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getAvatar())){
            Glide.with(context).load(userInfo.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.icon_default_head)
                    .into(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(VideoFloatWindowUtil.isShow()){
                    ToastUtil.toastShortMessage("正在一起群聊中，无法使用该功能哦~");
                    return;
                }
                PassagewayHandler.jumpActivity(context, MyselfAnswerQuestionActivity.class);
            }
        });
    }


    private void getUserQuestion(){
        showLoading();
        // The requested count of 4 matches the number of cards in viewList.
        RequestManager.getInstance().getUserQuestion(4,userInfo.getToken(), new RequestObserver<CommonResponse<List<PeopleResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                // On failure the error is shown and the loading state ends; the cards stay as they were.
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<PeopleResponse>> t) {
                // When the response is not OK, no card is touched, but loading still ends on the
                // next line.
                if (CommonResponse.isOK(context, t)) {
                    setCarViewData(t.getData());
                }
                finishLoading();
            }
        });
    }


    private void setCarViewData(List<PeopleResponse> list){
        // The loop is bounded by both sizes. Six entries fill all four cards and drop the rest;
        // two entries fill cards 1 and 2 and leave cards 3 and 4 as they were.
        for(int i=0;i<list.size()&&i<viewList.size();i++){
            FlipCardView flipCardView = viewList.get(i);
            flipCardView.setVisibility(View.VISIBLE);
            flipCardView.setDataInfo(list.get(i));
        }
    }

    /**
     * Clicks routed through the binding's setOnClick land here and take no action; title-bar
     * actions use their own listeners.
     */
    @Override
    public void onClick(View view) {

    }
}
