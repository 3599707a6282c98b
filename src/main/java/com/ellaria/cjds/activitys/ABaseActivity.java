/*
 * Base class for the app's data-bound activities: onCreate binds the layout, registers on
 * EventBus, calls the subclass's initActirity, styles the status bar, adds the shared IM listener,
 * records the activity in ActivityUtil and starts ChatMessageService if it is not running. Dialogs
 * are shown through DialogWrapper objects kept in a list, and wrappers still in that list get
 * executePendingAction on every onResume. A loading dialog rides on the same dialog path. The
 * class also records the last touch-down point and offers soft-keyboard helpers.
 */
package com.ellaria.cjds.activitys;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.dialogs.LoadingDialog;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.dialogs.base.DialogWrapper;
import com.ellaria.cjds.dialogs.base.IDialogManager;
import com.ellaria.cjds.request.model.event.MessageEvent;
import com.ellaria.cjds.service.ChatMessageService;
import com.ellaria.cjds.utils.ActivityUtil;
import com.ellaria.cjds.utils.AppRunUtil;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.TranslucentStatusUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Activity
 */

public abstract class ABaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity implements IDialogManager {

    /**
     * Set to this in onCreate, before initActirity runs, so subclasses and callbacks can use it as
     * their Context.
     */
    public Context context;

    /**
     * Non-null only while the loading dialog is shown; showLoading and finishLoading use it to
     * show at most one at a time.
     */
    private LoadingDialog loadingDialog;

    /**
     * Wrappers for dialogs shown by this activity; removeDialogWrapper lets a wrapper drop itself
     * from this list.
     */
    private LinkedList<DialogWrapper> dialogWrappers = new LinkedList<>();

    /**
     * True between onResume and onPause; read through isActivityResumed.
     */
    private boolean activityResumed;

    private VDB dataBinding;
    /**
     * Position of the last ACTION_DOWN, in coordinates of this event as dispatched to the
     * activity.
     */
    private int clickX, clickY;

    /**
     * The layout is set before initActirity so getDataBinding is ready in subclasses; if
     * getLayoutId returns 0, dataBinding stays null. The status bar is styled after initActirity,
     * so getStatusBarLayout can return a view that initActirity prepared.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        context = this;
        // Registered before initActirity so subscribers in subclasses can receive events posted
        // during setup; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initActirity();
        if (getStatusBarLayout() != null) {
            TranslucentStatusUtil.initState(this, getStatusBarLayout(), isDark());
        }
        TUIKit.addIMEventListener(mIMEventListener);
        ActivityUtil.getInstance().addActivity(this);
        if (!AppRunUtil.isServiceRunning(context, "com.ellaria.cjds.service.ChatMessageService")) {
            startService(new Intent(context, ChatMessageService.class));
        }
    }

    protected boolean isDark() {
        return true;
    }

    public abstract void initActirity();

    public abstract int getLayoutId();

    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    public Serializable getSerializable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable(key);
    }

    public abstract View getStatusBarLayout();

    public VDB getDataBinding() {
        return this.dataBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent event) {
    }

    @Override
    public void showDialog(ABaseDialog dialog, String tag) {
        DialogWrapper dialogWrapper = new DialogWrapper(this, dialog, tag);
        dialogWrappers.add(dialogWrapper);
        dialogWrapper.show();
    }

    @Override
    public void closeDialog(ABaseDialog dialog) {
        // Loops over a copy so that close() can take a wrapper out of dialogWrappers while the
        // loop runs; every wrapper holding the given dialog is closed.
        for (DialogWrapper wrapper : new LinkedList<>(dialogWrappers)) {
            if (wrapper.compareDialog(dialog)) {
                wrapper.close();
            }
        }
    }

    @Override
    public void removeDialogWrapper(DialogWrapper dialogWrapper) {
        dialogWrappers.remove(dialogWrapper);
    }

    @Override
    public void onResume() {
        super.onResume();
        activityResumed = true;
        // Uses a copy of the list for the same reason; wrappers get executePendingAction once the
        // activity is resumed again.
        Iterator iterator = new LinkedList<>(dialogWrappers).iterator();
        while (iterator.hasNext()) {
            final DialogWrapper dialogWrapper = (DialogWrapper) iterator.next();
            dialogWrapper.executePendingAction();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        activityResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops all wrapper references before unregistering from EventBus and from the activity
        // registry.
        dialogWrappers.clear();
        EventBus.getDefault().unregister(this);
        ActivityUtil.getInstance().removeActivity(this);
    }

    public boolean isActivityResumed() {
        return activityResumed;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down updates the stored point, so getClickRect reports where the current or
        // last gesture began.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickX = (int) ev.getX();
            clickY = (int) ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    public Rect getClickRect() {
        // A zero-size Rect at the touch point, for example (120, 340, 120, 340).
        return new Rect(clickX, clickY, clickX, clickY);
    }

    /**
     * Repeated calls while a loading dialog is shown do nothing; it is shown with the tag "wait".
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            showDialog(loadingDialog, "wait");
        }
    }

    public void finishLoading() {
        if (loadingDialog != null) {
            // Clearing the field lets the next showLoading create a fresh dialog.
            closeDialog(loadingDialog);
            loadingDialog = null;
        }
    }

    public void showInputManager(EditText editText) {
        editText.setFocusable(true);
        editText.requestFocus();
        //打开软键盘
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean isShowSoftInput() {
        // The keyboard is shown when it covers the bottom of the window, so the visible frame ends
        // well above the window's bottom.
        View decorView = getWindow().getDecorView();
        Rect visibleFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: decor height 2000 and visible bottom 1200 gives 800 > 500, so the keyboard
        // counts as shown; a gap of 100 does not.
        return decorView.getHeight() - visibleFrame.bottom > decorView.getHeight() / 4;
    }

    /**
     * Static, so one listener is shared by every activity; on a forced offline it shows a toast,
     * logs out of TIM and reopens the app.
     */
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            TUIKitUtil.logoutTIM(StartApplication.instance());
            TUIKitUtil.openApp();
        }
    };

}
