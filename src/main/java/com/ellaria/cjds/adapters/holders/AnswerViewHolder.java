/*
 * Row holder for one question entry: it binds the QuestionResponse, sets a status badge's text and
 * background from the state code, and on tap opens AnswerQuestionContentActivity with the whole
 * response passed as a serializable bundle extra.
 */
package com.ellaria.cjds.adapters.holders;

import android.os.Bundle;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.question.AnswerQuestionContentActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemAnswerDataBinding;
import com.ellaria.cjds.request.model.response.QuestionResponse;
import com.ellaria.cjds.utils.PassagewayHandler;

public class AnswerViewHolder extends ABaseViewHolder<QuestionResponse, ItemAnswerDataBinding> {
    public AnswerViewHolder(ABaseActivity activity, ItemAnswerDataBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final QuestionResponse dataInfo) {
        getDataBinding().setDataInfo(dataInfo);
        // State 0 shows the pending-review label with the waiting drawable and 1 the approved
        // label with the passed drawable; every other value, for example 2 or -1, falls through to
        // the rejected label and style.
        switch (dataInfo.getState()) {
            case 0:
                getDataBinding().stateText.setText("待审核");
                getDataBinding().stateText.setBackgroundResource(R.drawable.style_answer_waiting);
                break;
            case 1:
                getDataBinding().stateText.setText("已通过");
                getDataBinding().stateText.setBackgroundResource(R.drawable.style_answer_through);
                break;
            default:
                getDataBinding().stateText.setText("已拒绝");
                getDataBinding().stateText.setBackgroundResource(R.drawable.style_answer_un_through);
                break;
        }
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bundle key must match the one the opened activity reads back.
                bundle.putSerializable("QuestionResponse", dataInfo);
                PassagewayHandler.jumpActivity(activity, AnswerQuestionContentActivity.class, bundle);
            }
        });
    }
}
