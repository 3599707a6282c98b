/*
 * Binds one user in a viewing history list: the data variable, avatar, score, and the selected
 * state of the birthday and sex views, then opens that user's share page on tap. The tap passes
 * the login code under "login_code", the key the user page reads elsewhere in these holders.
 */
package com.ellaria.cjds.adapters.holders;

import android.os.Bundle;
import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemUserSeeHistoryBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.PassagewayHandler;

public class UserSeeHistoryViewHolder extends ABaseViewHolder<PeopleResponse, ItemUserSeeHistoryBinding> {
    public UserSeeHistoryViewHolder(ABaseActivity activity, ItemUserSeeHistoryBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, PeopleResponse people) {
        getDataBinding().setDataInfo(people);
        getDataBinding().userHead.initData(people);
        getDataBinding().userScore.initData(people);
        // Both views get the same selected state from isMan, so a male user shows them selected
        // and any other value shows them unselected.
        getDataBinding().birthdayLayout.setSelected(people.isMan());
        getDataBinding().userSex.setSelected(people.isMan());

        // One listener for the whole row; it ignores which view was tapped and always opens the
        // bound person's page.
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("login_code", people.getLogincode());
                PassagewayHandler.jumpActivity(activity, UserShareInCodeActivity.class, bundle);
            }
        });
    }
}
