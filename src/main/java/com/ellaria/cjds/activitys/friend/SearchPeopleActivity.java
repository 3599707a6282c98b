/*
 * Lets the user type a code, searches the app server when the Enter key is released, and shows the
 * matching person in a card with avatar, nickname and bio. The last OK search result is kept in
 * the response field. Tapping the card reads that field and opens ChatSetingActivity with the
 * person's login code. Loading is shown for each search and hidden whether it succeeds or fails.
 */
package com.ellaria.cjds.activitys.friend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.chat.ChatSetingActivity;
import com.ellaria.cjds.databinding.ActivitySearchPeopleBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.SearchMobileByCodeRequest;
import com.ellaria.cjds.request.model.response.SearchMobileByCodeResponse;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;

public class SearchPeopleActivity extends ABaseActivity<ActivitySearchPeopleBinding> implements View.OnClickListener {
    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);

        initInputListener();
    }

    private void initInputListener(){
        // Only Enter key-up is consumed. Empty input still returns true, so no search runs but the
        // key does not reach the view. Enter key-down and every other key return false and are
        // handled by the view as usual.
        getDataBinding().inputView.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // search when the enter key is released
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
                    String input = TextHandler.getText(getDataBinding().inputView);
                    if (!TextHandler.isNull(input))
                        getPeople(input);

                    return true;
                }

                return false;
            }
        });


    }

    /**
     * Sends the input as a SearchMobileByCodeRequest with the saved token; only an OK reply
     * updates the card.
     */
    public void getPeople(String input){
        showLoading();
        SearchMobileByCodeRequest request = new SearchMobileByCodeRequest(input);
        RequestManager.getInstance().getSearchMobileByCode(request, UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<SearchMobileByCodeResponse>>(){
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<SearchMobileByCodeResponse> response) {

                        if (CommonResponse.isOK(context, response)){
                            setPeople(response.getData());
                        }

                        finishLoading();
                    }
                }
        );
    }

    /**
     * Last OK search result, null until one arrives; a later failed or empty search leaves the
     * previous person and card in place.
     */
    SearchMobileByCodeResponse response;

    /**
     * Null data returns early, so the card keeps whatever it showed before.
     */
    private void setPeople(SearchMobileByCodeResponse response){
        if (response == null)
            return;

        this.response = response;
        getDataBinding().userLayout.setVisibility(View.VISIBLE);
        // With an empty avatar the image is reset to the default head.
        if (!TextUtils.isEmpty(response.getAvatar())){
            // The default head is shown as a placeholder while the avatar URL loads.
            Glide.with(context).load(response.getAvatar()).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        } else {
            Glide.with(context).load(R.drawable.icon_default_head).into(getDataBinding().userHead);
        }

        getDataBinding().userName.setText(response.getNickName());

        getDataBinding().userSignature.setText(response.getBio());

    }

    @Override
    public void onClick(View v) {
        // The card click depends on response, which only setPeople fills.
        switch (v.getId()){
            case R.id.userLayout:
                jumpChat();
                break;
        }
    }

    private void jumpChat(){
        // The intent targets ChatSetingActivity through the application context, and the person's
        // login code goes in the "content" extra.
        Intent intent = new Intent(StartApplication.instance(), ChatSetingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", response.getLogincode());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_people;
    }
}
