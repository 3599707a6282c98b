/*
 * Hosts a login screen and a registration screen as two fragments in one container, switching
 * between them like tabs when the login or register label is clicked. On setup it reattaches any
 * fragments the fragment manager already holds by tag, asks for storage, camera, audio,
 * phone-state and location permissions, then selects the login tab. Each switch runs one fragment
 * transaction that hides both fragments and dims both tab indicators, then adds or shows the
 * chosen fragment and highlights its label and underline. The id of the selected view is kept so
 * that a repeated click on the current tab does nothing.
 */
package com.ellaria.cjds.activitys.user;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityLoginBinding;
import com.ellaria.cjds.fragments.LoginFragment;
import com.ellaria.cjds.fragments.ReigterFragment;
import com.ellaria.cjds.utils.MessageHandler;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends ABaseActivity<ActivityLoginBinding> implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    private FragmentManager fragmentManager;
    private ReigterFragment reigterFragment;
    private LoginFragment loginFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected boolean isDark() {
        return !super.isDark();
    }

    @Override
    public void initActirity() {
        fragmentManager = getSupportFragmentManager();
        // Looking the fragments up by their class-name tag recovers instances the fragment manager
        // already holds, so onReigter and onLogin show those instead of adding duplicates; both
        // fields stay null when nothing is found.
        reigterFragment = (ReigterFragment) fragmentManager.findFragmentByTag(ReigterFragment.class.getName());
        loginFragment = (LoginFragment) fragmentManager.findFragmentByTag(LoginFragment.class.getName());
        getDataBinding().setOnClick(this);
        checkStoragePermissions();
        // Must run after the fragment fields are set, since onClick reads fragmentManager and both
        // fields; nowId starts at 0, so this first selection is not skipped.
        onLogin();
    }

    public void onLogin() {
        onClick(getDataBinding().loginText);
    }

    @AfterPermissionGranted(13)
    private void checkStoragePermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,//获取手机状态
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // Asks only when at least one listed permission is missing; the outcome comes back through
        // onRequestPermissionsResult and the callbacks below.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请求获取位置权限", 10, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The system result has to be forwarded to EasyPermissions, or onPermissionsGranted and
        // onPermissionsDenied are never called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial of even one permission shows the shared denied-permission message.
        MessageHandler.showPermissionsDenied(context);
    }


    /**
     * Id of the tab view currently selected; 0 means none has been selected yet.
     */
    private int nowId = 0;

    @Override
    public void onClick(View v) {
        // A click on the tab already shown returns before any transaction, so its fragment is not
        // hidden and shown again.
        if (nowId == v.getId()) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Both fragments are hidden and both labels dimmed first, so only the chosen branch below
        // decides what is visible; a click with any other id leaves both fragments hidden.
        hideFragments(fragmentTransaction);
        resetMenuState();
        switch (v.getId()) {
            case R.id.reigterText:
                onReigter(fragmentTransaction);
                break;
            case R.id.loginText:
                onLogin(fragmentTransaction);
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
        // Recorded after the commit so that the next click on the same view is ignored.
        nowId = v.getId();
    }

    private void onReigter(FragmentTransaction fragmentTransaction) {
        getDataBinding().reigterLine.setBackgroundResource(R.color.white);
        getDataBinding().reigterText.setTextColor(getResources().getColor(R.color.white));
        // Created and added on first use under the class-name tag that initActirity looks up;
        // after that the same instance is only shown.
        if (reigterFragment == null) {
            reigterFragment = new ReigterFragment();
            fragmentTransaction.add(R.id.frameLayout, reigterFragment, ReigterFragment.class.getName());
        } else {
            fragmentTransaction.show(reigterFragment);
        }
    }


    private void onLogin(FragmentTransaction fragmentTransaction) {
        getDataBinding().loginLine.setBackgroundResource(R.color.white);
        getDataBinding().loginText.setTextColor(getResources().getColor(R.color.white));
        if (loginFragment == null) {
            loginFragment = new LoginFragment();
            fragmentTransaction.add(R.id.frameLayout, loginFragment, LoginFragment.class.getName());
        } else {
            fragmentTransaction.show(loginFragment);
        }
    }

    private void resetMenuState() {
        getDataBinding().reigterLine.setBackgroundResource(R.color.white_transparent_line);
        getDataBinding().loginLine.setBackgroundResource(R.color.white_transparent_line);

        getDataBinding().reigterText.setTextColor(getResources().getColor(R.color.white50));
        getDataBinding().loginText.setTextColor(getResources().getColor(R.color.white50));
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        hideFragment(fragmentTransaction, reigterFragment);
        hideFragment(fragmentTransaction, loginFragment);
    }

    /**
     * The null check covers a tab whose fragment has not been created yet, such as register before
     * its first click.
     */
    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }
}
