/*
 * Room list screen with two tabs, all rooms and my rooms, each backed by a fragment placed in
 * frameLayout. Every tab tap runs one transaction. It hides whichever fragments exist, resets both
 * tab headers, then highlights the tapped tab and either adds its fragment on first use or shows
 * it again. Fragments are looked up by tag at start so that instances the FragmentManager restored
 * are reused instead of added twice. The all-rooms tab is selected when the screen opens.
 */
package com.ellaria.cjds.activitys.voidoroom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityVideoRoomListBinding;
import com.ellaria.cjds.fragments.MyVideoRoomFragment;
import com.ellaria.cjds.fragments.VideoRoomFragment;

public class ViodeRoomListActivity extends ABaseActivity<ActivityVideoRoomListBinding> implements View.OnClickListener {

    private FragmentManager fragmentManager;
    VideoRoomFragment videoRoomFragment;
    MyVideoRoomFragment myVideoRoomFragment;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        fragmentManager = getSupportFragmentManager();
        // The tags match those passed to add in onAllButton and onMyButton; null means the
        // fragment is created on first selection.
        videoRoomFragment = (VideoRoomFragment) fragmentManager.findFragmentByTag("videoRoom");
        myVideoRoomFragment = (MyVideoRoomFragment) fragmentManager.findFragmentByTag("myVideoRoom");
        // A simulated tap on the all-rooms tab gives the screen its default selection.
        onClick(getDataBinding().allButton);
    }

    @Override
    public void onClick(View v) {
        // Hiding and resetting come first so that only the tapped tab ends up visible and
        // highlighted.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        initButton();
        switch (v.getId()){
            case R.id.allButton:
                onAllButton(fragmentTransaction);
                break;
            case R.id.myButton:
                onMyButton(fragmentTransaction);
                break;
        }
        fragmentTransaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction){
        hideFragment(fragmentTransaction,myVideoRoomFragment);
        hideFragment(fragmentTransaction,videoRoomFragment);
    }

    private void hideFragment(FragmentTransaction fragmentTransaction,Fragment fragment){
        if(fragment!=null){
            fragmentTransaction.hide(fragment);
        }
    }

    /**
     * Both tabs return to size 13 with their underline invisible; the chosen tab then goes to size
     * 15 with its line shown.
     */
    private void initButton() {
        getDataBinding().myText.setSelected(false);
        getDataBinding().allText.setSelected(false);
        getDataBinding().myText.setTextSize(13);
        getDataBinding().allText.setTextSize(13);
        getDataBinding().myLine.setVisibility(View.INVISIBLE);
        getDataBinding().allLine.setVisibility(View.INVISIBLE);
    }

    private void onMyButton(FragmentTransaction fragmentTransaction) {
        getDataBinding().myText.setSelected(true);
        getDataBinding().myText.setTextSize(15);
        getDataBinding().myLine.setVisibility(View.VISIBLE);
        // The first tap creates and adds the fragment under "myVideoRoom"; later taps only show
        // the existing instance, which keeps its state.
        if (myVideoRoomFragment == null) {
            myVideoRoomFragment = new MyVideoRoomFragment();
            fragmentTransaction.add(R.id.frameLayout,myVideoRoomFragment,"myVideoRoom");
        } else {
            fragmentTransaction.show(myVideoRoomFragment);
        }
    }

    private void onAllButton(FragmentTransaction fragmentTransaction) {
        getDataBinding().allText.setSelected(true);
        getDataBinding().allText.setTextSize(15);
        getDataBinding().allLine.setVisibility(View.VISIBLE);
        if (videoRoomFragment == null) {
            videoRoomFragment = new VideoRoomFragment();
            fragmentTransaction.add(R.id.frameLayout,videoRoomFragment,"videoRoom");
        } else {
            fragmentTransaction.show(videoRoomFragment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_room_list;
    }
}
