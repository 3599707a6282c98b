/*
 * Screen for giving a gift to one recipient, identified either by a serialized ChatInfo or by
 * login-code and name extras. Two tabs host MyGiftFragment in giving mode and
 * BuyGiftInGiveFragment. Each tab click uses one transaction that hides both fragments, resets the
 * tab indicators, then shows or adds the chosen fragment. A chosen gift arrives as a
 * RewardGiftEvent on EventBus; the activity stamps the recipient's code on it and reports it to
 * the server. On an OK reply it posts either a "GIFT" custom message or a VideoRoomGiftEvent,
 * depending on from, and closes.
 */
package com.ellaria.cjds.activitys.gift;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityGiftGivingBinding;
import com.ellaria.cjds.fragments.BuyGiftInGiveFragment;
import com.ellaria.cjds.fragments.MyGiftFragment;
import com.ellaria.cjds.model.videoroom.data.VideoRoomGiftEvent;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.FinishEvent;
import com.ellaria.cjds.request.model.event.RewardGiftEvent;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftGivingActivity extends ABaseActivity<ActivityGiftGivingBinding> implements View.OnClickListener {

    public static final String FROM_KEY = "from";
    public static final String LONGINCODE_KEY = "Logincode";
    public static final String USER_NAME_KEY = "name";

    private FragmentManager fragmentManager;
    BuyGiftInGiveFragment buyGiftFragment;
    MyGiftFragment myGiftFragment;
    String toLogincode;
    String toUserName;
    /**
     * Origin of the screen, CHAT or VIDEO_ROOM, defaulting to CHAT; it decides which event is
     * posted after a gift is sent.
     */
    int from;
    /**
     * Read from the "isGive" extra and cleared after a successful upload, so onDestroy posts a
     * FinishEvent only when the screen opened with it true and no gift was sent.
     */
    boolean isGive = false;

    public static final int CHAT = 0;
    public static final int VIDEO_ROOM = 1;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        // A serialized ChatInfo takes precedence and supplies both code and name; otherwise both
        // come from the bundle extras.
        if (getSerializable("ChatInfo") != null){
            setToLogincode(getSerializable("ChatInfo"));
        }else {
            setToLogincode(getBundle().getString(LONGINCODE_KEY));
            toUserName = getBundle().getString(USER_NAME_KEY);
        }
        from = getBundle().getInt(FROM_KEY, CHAT);
        isGive = getBundle().getBoolean("isGive", false);
        fragmentManager = getSupportFragmentManager();
        // Fragments are looked up by the same class-name tags used when adding them, so existing
        // instances are reused instead of added again. A found MyGiftFragment is put in giving
        // mode, as a new one is.
        myGiftFragment = (MyGiftFragment) fragmentManager.findFragmentByTag(MyGiftFragment.class.getName());
        if (myGiftFragment != null) {
            myGiftFragment.setGiving(true);
        }
        buyGiftFragment = (BuyGiftInGiveFragment) fragmentManager.findFragmentByTag(BuyGiftInGiveFragment.class.getName());

        getDataBinding().setOnClick(this);

        // Runs the tab logic for the My tab, so that tab is selected and its fragment added first.
        onClick(getDataBinding().myButton);
    }

    /**
     * A ChatInfo gives the id and chat name, and a String gives only the code. Any other object,
     * including null, leaves both fields unchanged.
     */
    private void setToLogincode(Object cacheChatInfo){

        if (cacheChatInfo instanceof  ChatInfo){
            ChatInfo chatInfo = (ChatInfo) cacheChatInfo;
            toLogincode =  chatInfo.getId();
            toUserName = chatInfo.getChatName();
        }else if (cacheChatInfo instanceof String){
            toLogincode = String.valueOf(cacheChatInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isGive){
            EventBus.getDefault().post(new FinishEvent(true));
        }
    }

    @Override
    public void onClick(View v) {
        // Hiding and showing or adding happen in this single transaction, committed at the end, so
        // only the chosen fragment is visible. A view that is neither tab just recommits with both
        // fragments hidden.
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        hideFragments(transaction);
        initButton();

        switch (v.getId()){
            case R.id.myButton:
                onMyButton(transaction);
                break;
            case R.id.buyButton:
                onBuyButton(transaction);
                break;
        }

        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction){
        hideFragment(transaction, myGiftFragment);
        hideFragment(transaction, buyGiftFragment);
    }

    private void hideFragment(FragmentTransaction transaction, Fragment fragment){
        if (fragment != null){
            transaction.hide(fragment);
        }
    }

    private void initButton(){
        getDataBinding().myText.setSelected(false);
        getDataBinding().buyText.setSelected(false);
        getDataBinding().myLine.setVisibility(View.INVISIBLE);
        getDataBinding().buyLine.setVisibility(View.INVISIBLE);
    }

    private void onMyButton(FragmentTransaction transaction){
        getDataBinding().myText.setSelected(true);
        getDataBinding().myLine.setVisibility(View.VISIBLE);

        if (myGiftFragment == null) {
            myGiftFragment = new MyGiftFragment();
            myGiftFragment.setGiving(true);
            transaction.add(R.id.frameLayout, myGiftFragment, MyGiftFragment.class.getName());
        }else {
            transaction.show(myGiftFragment);
        }

    }

    private void onBuyButton(FragmentTransaction transaction){
        getDataBinding().buyText.setSelected(true);
        getDataBinding().buyLine.setVisibility(View.VISIBLE);

        if (buyGiftFragment == null) {
            buyGiftFragment = new BuyGiftInGiveFragment();
            transaction.add(R.id.frameLayout, buyGiftFragment, BuyGiftInGiveFragment.class.getName());
        }else {
            transaction.show(buyGiftFragment);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(RewardGiftEvent event){
        if (event == null)
            return;

        if (!TextHandler.isNull(toLogincode)){
            event.setLogincode(toLogincode);
            uploadServer(event);
        }
    }

    private void uploadServer(RewardGiftEvent event){
        showLoading();
        RequestManager.getInstance().getRewardGift(event.getRewardGiftRequest(), UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(context, response)){
                    // Clearing isGive here stops onDestroy from posting a FinishEvent after a gift
                    // was sent.
                    isGive = false;
                    // The payload is the whole event as JSON, including the recipient code set in
                    // getUploadEvent.
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(new Gson().toJson(event), "GIFT");

                    // A from value other than CHAT or VIDEO_ROOM posts nothing, but the screen
                    // still closes.
                    if (from == CHAT) {
                        EventBus.getDefault().post(messageInfo);
                    }else
                    if (from == VIDEO_ROOM){
                        EventBus.getDefault().post(new VideoRoomGiftEvent(event, toUserName));
                    }

                    finish();
                }

                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_giving;
    }
}
