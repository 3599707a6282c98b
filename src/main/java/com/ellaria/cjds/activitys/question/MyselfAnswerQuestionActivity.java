/*
 * Lists the user's answers in a three-column grid, split into three tabs by review state: waiting,
 * approved and rejected. Each tab click resets every tab highlight and empties the adapter. It
 * then highlights the chosen tab and requests that state's answers from the server. A sequence
 * number stops an older, slower response from filling the list after another tab has been chosen.
 * The title bar's right icon opens the dialog for adding new answers.
 */
package com.ellaria.cjds.activitys.question;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.AnswerAdapter;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.databinding.ActivityMyselfQuestionBinding;
import com.ellaria.cjds.dialogs.AddQuestionDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.QuestionResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

/**
 * 我的回答页面
 */
public class MyselfAnswerQuestionActivity extends ABaseActivity<ActivityMyselfQuestionBinding>
        implements View.OnClickListener {
    /**
     * These values go to getMyAnswer as the state filter for each tab.
     */
    private static final int WAITING = 0; //待审核
    private static final int THROUGHT = 1;//已经通过
    private static final int UN_THROUGHT = 2;//未通过

    AnswerAdapter dataAdapter;
    // Incremented on each fetch; only the response of the latest fetch is shown.
    private int requestSeq;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myself_question;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing for the 3-column grid; its column count must match the layout manager above.
        getDataBinding().recyclerView.addItemDecoration(new HorizontalItemDecoration(3, 10, this));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new AnswerAdapter(this));
        // A simulated click on the waiting tab, so the screen opens with pending answers loaded.
        onClick(getDataBinding().waitingButton);
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddQuestionDialog dialog = new AddQuestionDialog();
                // Shown under the tag "AddQuestion".
                showDialog(dialog, "AddQuestion");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Runs for every click routed here, so the list is emptied before the new tab's fetch.
        initButton();
        switch (v.getId()) {
            case R.id.waitingButton:
                getDataBinding().waitingText.setSelected(true);
                getDataBinding().waitingLine.setBackgroundResource(R.color.light_sea_green);
                getAnswer(WAITING);
                break;
            case R.id.throughButton:
                getDataBinding().throughText.setSelected(true);
                getDataBinding().throughLine.setBackgroundResource(R.color.light_sea_green);
                getAnswer(THROUGHT);
                break;
            case R.id.unThroughButton:
                getDataBinding().unThroughText.setSelected(true);
                getDataBinding().unThroughLine.setBackgroundResource(R.color.light_sea_green);
                getAnswer(UN_THROUGHT);
                break;
        }
    }

    private void initButton() {
        getDataBinding().waitingText.setSelected(false);
        getDataBinding().throughText.setSelected(false);
        getDataBinding().unThroughText.setSelected(false);
        getDataBinding().waitingLine.setBackgroundResource(R.color.magnesium);
        getDataBinding().throughLine.setBackgroundResource(R.color.magnesium);
        getDataBinding().unThroughLine.setBackgroundResource(R.color.magnesium);
        // Because the list is cleared here, a dropped stale response leaves it empty rather than
        // mixing two tabs.
        dataAdapter.removeAll();
    }


    private void getAnswer(int state) {
        showLoading();
        // Example: the first load takes seq 1, then tapping approved and rejected gives 2 and 3;
        // if the reply for 2 arrives last, it is ignored.
        final int seq = ++requestSeq;
        RequestManager.getInstance().getMyAnswer(state, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<QuestionResponse>>>() {
            @Override
            public void onFailed(RequestException exception) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<QuestionResponse>> response) {
                if (seq == requestSeq && CommonResponse.isOK(context, response)) {
                    // The adapter receives the whole returned list at once.
                    dataAdapter.add(response.getData());
                }
                finishLoading();
            }
        });
    }

}
