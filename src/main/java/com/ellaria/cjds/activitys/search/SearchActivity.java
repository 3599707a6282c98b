/*
 * Base search screen: each subclass supplies the hint and the onSearch action. Pressing Enter in
 * the input passes its text, with line breaks removed, to onSearch, and any bound click closes the
 * screen.
 */
package com.ellaria.cjds.activitys.search;

import android.view.KeyEvent;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivitySearchBinding;
import com.ellaria.cjds.utils.TextHandler;

public abstract class SearchActivity extends ABaseActivity<ActivitySearchBinding> implements View.OnClickListener {

    public static final String KEY_WORD = "keyWord";

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().inputView.setHint(getHint());
        getDataBinding().inputView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter triggers a search, so one press fires once; returning
                // true consumes it, while other keys return false and keep their normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onSearch(TextHandler.getText(getDataBinding().inputView).replace("\n", ""));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every view bound through setOnClick closes the screen without searching.
        finish();
    }

    protected abstract void onSearch(String keyWord);

    protected abstract String getHint();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

}
