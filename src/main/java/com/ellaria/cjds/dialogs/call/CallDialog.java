/*
 * Builds a plain Dialog, not a fragment, for a call screen and shows it as an overlay window so it
 * can appear over other apps. The constructor inflates the layout through builder and sets the
 * window type. Chained setters then fill in the text, load the avatar, attach button handlers and
 * set flags for which parts to show. show applies those flags to view visibility just before
 * displaying. showDialog's sibling showSystemDialog first checks the overlay permission on API 23
 * and above, and opens the settings screen instead of showing when the permission is missing.
 */
package com.ellaria.cjds.dialogs.call;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.DialogCallBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class CallDialog {

    protected Dialog dialog;
    DialogCallBinding binding;

    private Context mContext;
    private Display mDisplay;

    /**
     * These are visibility flags: each setter sets its own flag and setLayout applies them, so a
     * part stays hidden unless its setter ran before show.
     */
    private boolean isShowName = false;
    private boolean isCallType = false;
    private boolean isShowAnswerBtn = false;
    private boolean isShowRefusedBtn = false;

    private float dialogWidth = 0.7f;

    public CallDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // builder sizes the root layout from this Display, so it has to be read before builder()
        // is called.
        mDisplay = windowManager.getDefaultDisplay();

        // builder creates the dialog, so the window parameters below depend on it having run
        // first.
        builder();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Application windows over other apps use TYPE_APPLICATION_OVERLAY from API 26; earlier
        // versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        dialog.getWindow().setAttributes(params);

        // Neither the back key nor an outside touch cancels the dialog, so only the buttons or
        // dismiss() close it.
        setCancelable(false);
        setCancelOutside(false);
    }


    /**
     * This method is public; calling it again replaces binding and dialog, which discards earlier
     * setters and the overlay window type set in the constructor.
     */
    public CallDialog builder() {
        // 获取Dialog布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_call, null, false);
        // Every optional part starts hidden, and setLayout decides visibility only at show time.
        binding.userName.setVisibility(View.GONE);
        binding.callType.setVisibility(View.GONE);
        binding.refusedCallButton.setVisibility(View.GONE);
        binding.answerCallButton.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.TUIKit_AlertDialogStyle);
        dialog.setContentView(binding.getRoot());

        // 调整dialog背景大小
        binding.rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay.getWidth()), ViewGroup.LayoutParams.MATCH_PARENT));
        return this;

    }

    /**
     * The request is asynchronous: the method returns at once and the avatar loads only if the
     * response is OK, with a placeholder shown while it loads. On failure the layout's own image
     * stays.
     */
    public CallDialog setUserHead(@NonNull String loginCode) {

        RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(mContext).getToken(), loginCode, new RequestObserver<CommonResponse<PeopleResponse>>() {
            @Override
            public void onSucceed(CommonResponse<PeopleResponse> response) {
                if (CommonResponse.isOK(mContext,response)){
                Glide.with(mContext).load(response.getData().getAvatar()).placeholder(R.drawable.icon_default_head).into(binding.userHead);}
            }

            @Override
            public void onFailed(RequestException e) {
            }
        });
        return this;

    }

    public CallDialog setUserName(@NonNull String title) {
        isShowName = true;
        binding.userName.setText(title);
        return this;
    }

    public CallDialog setCallType(@NonNull String callType) {
        isCallType = true;
        binding.callType.setText(callType);
        return this;
    }

    public CallDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CallDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The listener may be null. A click always dismisses the dialog, after the listener has run.
     */
    public CallDialog setAnswerCallButton(final OnButtonListener OnButtonListener) {
        isShowAnswerBtn = true;
        binding.answerCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnButtonListener != null) {
                    OnButtonListener.onButton(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public CallDialog setRefusedCallButton(final OnButtonListener OnButtonListener) {
        isShowRefusedBtn = true;
        binding.refusedCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnButtonListener != null) {
                    OnButtonListener.onButton(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Has to run before dialog.show so that visibility matches the flags recorded by the setters.
     */
    private void setLayout() {
        if (isShowName) {
            binding.userName.setVisibility(View.VISIBLE);
        } else {
            binding.userName.setVisibility(View.GONE);
        }

        if (isCallType) {
            binding.callType.setVisibility(View.VISIBLE);
        } else {
            binding.callType.setVisibility(View.GONE);
        }

        if (isShowRefusedBtn) {
            binding.refusedCallButton.setVisibility(View.VISIBLE);
        } else {
            binding.refusedCallButton.setVisibility(View.GONE);
        }

        if (isShowAnswerBtn) {
            binding.answerCallButton.setVisibility(View.VISIBLE);
        } else {
            binding.answerCallButton.setVisibility(View.GONE);
        }

    }

    public void show() {
        setLayout();
        dialog.show();
    }

    /**
     * Returns true only when show() was actually called. It returns false when the permission is
     * missing or the dialog is already showing.
     */
    public boolean showSystemDialog() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(mContext)) {
                //若没有权限，提示获取.
                ToastUtil.toastLongMessage("请打开设置“允许显示在其他应用的上层”选项");
                // NEW_TASK is needed to start an activity from a context that may not be an
                // Activity.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return false;
            } else { //已经具备权限
                if (!dialog.isShowing()) {
                    show();
                    return true;
                } else
                    return false;

            }

        } else {
            // Settings.canDrawOverlays exists only from API 23, so older versions show the dialog
            // without a permission check.
            if (!dialog.isShowing()) {
                show();
                return true;
            } else
                return false;
        }

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnButtonListener {
        void onButton(View view);
    }

}
