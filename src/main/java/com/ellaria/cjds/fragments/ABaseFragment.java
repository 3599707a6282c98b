/*
 * Base for data-bound fragments. It inflates the layout once, tracks the dialogs shown through it,
 * and keeps EventBus registration and the status bar in step with the lifecycle. Subclasses supply
 * the layout id, set themselves up in initFragment, and may return a view for status bar styling.
 * showDialog wraps each dialog in a DialogWrapper held in a list. onResume lets every wrapper run
 * its pending action, and onDestroy drops the list.
 */
package com.ellaria.cjds.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.dialogs.LoadingDialog;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.dialogs.base.DialogWrapper;
import com.ellaria.cjds.dialogs.base.IDialogManager;
import com.ellaria.cjds.request.model.event.MessageEvent;
import com.ellaria.cjds.utils.TranslucentStatusUtil;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class ABaseFragment<VDB extends ViewDataBinding> extends Fragment implements IDialogManager {

    /**
     * Kept across view recreation: later onCreateView calls reuse the same view tree, while
     * initFragment still runs every time.
     */
    private VDB binding;
    private LoadingDialog loadingDialog;

    public VDB getDataBinding() {
        return binding;
    }

    /**
     * Wrappers for dialogs opened through showDialog; removed via removeDialogWrapper and cleared
     * on destroy.
     */
    private LinkedList<DialogWrapper> dialogWrappers = new LinkedList<DialogWrapper>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //页面数据绑定
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        initFragment();
        //返回Fragment页面内容
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loops over a copy so a change to the list during the loop cannot raise
        // ConcurrentModificationException.
        LinkedList<DialogWrapper> showingDialog = new LinkedList<>(dialogWrappers);
        for (DialogWrapper dialogWrapper : showingDialog) {
            dialogWrapper.executePendingAction();
        }
        setStatusBarLayout();

        // Registered on resume but unregistered only in onDestroy, so events still arrive while
        // paused or stopped; the check avoids a second register, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setStatusBarLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialogWrappers.clear();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent messageEvent) {
    }

    @Override
    public boolean isActivityResumed() {
        // False when detached or when the host activity is not an ABaseActivity.
        return null != getActivity() && getActivity() instanceof ABaseActivity
                && ((ABaseActivity) getActivity()).isActivityResumed();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void removeDialogWrapper(DialogWrapper dw) {
        dialogWrappers.remove(dw);
    }

    @Override
    public void showDialog(ABaseDialog dg, String tag) {
        DialogWrapper dw = new DialogWrapper(this, dg, tag);
        dialogWrappers.add(dw);
        dw.show();
    }

    @Override
    public void closeDialog(ABaseDialog dg) {
        // Closes every tracked wrapper whose dialog matches, not just the first.
        LinkedList<DialogWrapper> showingDialog = new LinkedList<>(dialogWrappers);
        for (DialogWrapper dialogWrapper : showingDialog) {
            if (dialogWrapper.compareDialog(dg)) {
                dialogWrapper.close();
            }
        }
    }

    protected boolean isDark() {
        return true;
    }

    /**
     * Skipped when the subclass returns no status bar view.
     */
    private void setStatusBarLayout() {
        if (null != getStatusBarLayout()) {
            TranslucentStatusUtil.initState(getActivity(), getStatusBarLayout(), isDark());
        }
    }

    public void showLoading() {
        // Closes any earlier loading dialog first, so repeated calls leave one open instead of
        // stacking them.
        finishLoading();
        loadingDialog = new LoadingDialog();
        showDialog(loadingDialog, "wait");
    }

    public void finishLoading() {
        if (null != loadingDialog) {
            closeDialog(loadingDialog);
            loadingDialog = null;
        }
    }

    public abstract int getLayoutId();

    public abstract void initFragment();

    public abstract View getStatusBarLayout();
}
