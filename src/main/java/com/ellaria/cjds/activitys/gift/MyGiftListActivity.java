/*
 * Hosts three gift tabs in one frame and shows one fragment at a time. Each tab tap, including the
 * simulated tap on the first tab during setup, builds one transaction. That transaction hides
 * every existing fragment and clears all tab highlights. It then either adds the chosen fragment
 * under its class-name tag or shows the one already added, and commits. The three fragment fields
 * are shared state: they are recovered by tag at setup and filled in when a fragment is first
 * added.
 */
package com.ellaria.cjds.activitys.gift;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityMyGiftListBinding;
import com.ellaria.cjds.fragments.BuyGiftInPriceFragment;
import com.ellaria.cjds.fragments.BuyGiftInScoreFragment;
import com.ellaria.cjds.fragments.MyGiftFragment;

public class MyGiftListActivity extends ABaseActivity<ActivityMyGiftListBinding> implements View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    private FragmentManager fragmentManager;
    MyGiftFragment myGiftFragment;
    BuyGiftInPriceFragment buyGiftFragment;
    BuyGiftInScoreFragment buyGiftInScoreFragment;

    @Override
    public void initActirity() {
        fragmentManager = getSupportFragmentManager();
        // Fragments the manager already holds, such as after the activity is recreated, are found
        // by the same class-name tag used when adding them, so a later tap shows them instead of
        // adding a duplicate. findFragmentByTag gives null for a fragment never added.
        myGiftFragment = (MyGiftFragment) fragmentManager.findFragmentByTag(MyGiftFragment.class.getName());
        buyGiftFragment = (BuyGiftInPriceFragment) fragmentManager.findFragmentByTag(BuyGiftInPriceFragment.class.getName());
        buyGiftInScoreFragment = (BuyGiftInScoreFragment) fragmentManager.findFragmentByTag(BuyGiftInScoreFragment.class.getName());
        getDataBinding().setOnClick(this);
        // Must come after the lookups above, because the simulated tap decides between add and
        // show from those fields.
        onClick(getDataBinding().myButton);
    }

    @Override
    public void onClick(View v) {
        // One transaction per tap commits the hides and the add or show together, so the frame
        // never shows two fragments. An id outside the three cases still commits, leaving every
        // fragment hidden and no tab highlighted.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        initButton();

        switch (v.getId()) {
            case R.id.myButton:
                onMyButton(transaction);
                break;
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
        hideFragment(transaction, myGiftFragment);
        hideFragment(transaction, buyGiftFragment);
        hideFragment(transaction, buyGiftInScoreFragment);
    }

    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        // Tabs never opened still hold null and are skipped.
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * Clears every tab's selection and underline so each branch below only has to mark the tapped
     * tab.
     */
    private void initButton() {
        getDataBinding().myText.setSelected(false);
        getDataBinding().buyText.setSelected(false);
        getDataBinding().buyInScoreText.setSelected(false);
        getDataBinding().myLine.setVisibility(View.INVISIBLE);
        getDataBinding().buyLine.setVisibility(View.INVISIBLE);
        getDataBinding().buyInScoreLine.setVisibility(View.INVISIBLE);
    }

    private void onMyButton(FragmentTransaction transaction) {
        getDataBinding().myText.setSelected(true);
        getDataBinding().myLine.setVisibility(View.VISIBLE);
        // The first visit creates the fragment and adds it under the tag that setup looks up.
        // Later visits only show it, which keeps its existing view state.
        if (myGiftFragment == null) {
            myGiftFragment = new MyGiftFragment();
            myGiftFragment.setGiving(false);
            transaction.add(R.id.frameLayout, myGiftFragment, MyGiftFragment.class.getName());
        } else {
            transaction.show(myGiftFragment);
        }
    }

    private void onBuyButton(FragmentTransaction transaction) {
        getDataBinding().buyText.setSelected(true);
        getDataBinding().buyLine.setVisibility(View.VISIBLE);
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
        return R.layout.activity_my_gift_list;
    }
}
