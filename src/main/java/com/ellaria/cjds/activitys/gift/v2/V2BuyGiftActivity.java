/*
 * Two-tab purchase screen that swaps a price-based and a score-based purchase fragment in one
 * frame, with a title-bar action that opens the purchase log list. Each tab tap runs one
 * transaction that hides both existing fragments and clears both tab highlights. It then adds the
 * chosen fragment under its class-name tag the first time, or shows it afterwards. Setup recovers
 * fragments the manager already holds by tag, then simulates a tap on the price tab so that tab is
 * the first view.
 */
package com.ellaria.cjds.activitys.gift.v2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityV2BuyGiftBinding;
import com.ellaria.cjds.fragments.BuyGiftInPriceFragment;
import com.ellaria.cjds.fragments.BuyGiftInScoreFragment;
import com.ellaria.cjds.utils.PassagewayHandler;

public class V2BuyGiftActivity extends ABaseActivity<ActivityV2BuyGiftBinding> implements View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    private FragmentManager fragmentManager;
    BuyGiftInPriceFragment buyGiftFragment;
    BuyGiftInScoreFragment buyGiftInScoreFragment;

    @Override
    public void initActirity() {
        fragmentManager = getSupportFragmentManager();
        // Looking up by the same class-name tags used in the add calls below lets a recreated
        // activity reuse fragments the manager kept instead of stacking new copies. An unmatched
        // tag gives null.
        buyGiftFragment = (BuyGiftInPriceFragment) fragmentManager.findFragmentByTag(BuyGiftInPriceFragment.class.getName());
        buyGiftInScoreFragment = (BuyGiftInScoreFragment) fragmentManager.findFragmentByTag(BuyGiftInScoreFragment.class.getName());
        getDataBinding().setOnClick(this);
        // Runs after the lookups so the initial tap can tell whether to add or show.
        onClick(getDataBinding().buyButton);
        initTitleLayout();
    }

    private void initTitleLayout() {
        getDataBinding().titleLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassagewayHandler.jumpActivity(context, V2BuyGiftLogListActivity.class);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The hides, the highlight reset and the add-or-show share one commit. An unmatched id
        // still commits, with both fragments hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        initButton();

        switch (v.getId()) {
            case R.id.buyButton:
                onBuyButton(transaction);
                break;
            case R.id.buyInScoreButton:
                onBuyInScore(transaction);
                break;
        }

        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        hideFragment(transaction, buyGiftFragment);
        hideFragment(transaction, buyGiftInScoreFragment);
    }

    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        // Skips tabs never opened, whose field is still null.
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    private void initButton() {
        getDataBinding().buyText.setSelected(false);
        getDataBinding().buyInScoreText.setSelected(false);
        getDataBinding().buyLine.setVisibility(View.INVISIBLE);
        getDataBinding().buyInScoreLine.setVisibility(View.INVISIBLE);
    }

    private void onBuyButton(FragmentTransaction transaction) {
        getDataBinding().buyText.setSelected(true);
        getDataBinding().buyLine.setVisibility(View.VISIBLE);
        // Stays null until the tab is first opened, then is kept so later taps only show it.
        if (buyGiftFragment == null) {
            buyGiftFragment = new BuyGiftInPriceFragment();
            transaction.add(R.id.frameLayout, buyGiftFragment, BuyGiftInPriceFragment.class.getName());
        } else {
            transaction.show(buyGiftFragment);
        }
    }

    private void onBuyInScore(FragmentTransaction transaction) {
        getDataBinding().buyInScoreText.setSelected(true);
        getDataBinding().buyInScoreLine.setVisibility(View.VISIBLE);
        if (buyGiftInScoreFragment == null) {
            buyGiftInScoreFragment = new BuyGiftInScoreFragment();
            transaction.add(R.id.frameLayout, buyGiftInScoreFragment, BuyGiftInScoreFragment.class.getName());
        } else {
            transaction.show(buyGiftInScoreFragment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2_buy_gift;
    }
}
