/*
 * Shows a group's face image, name, introduction and notice, taken from the GroupInfo extra, and
 * lets the group owner edit the notice. For owners, the title bar's right icon becomes an edit
 * button. Tapping it swaps the read-only text for a prefilled input, opens the keyboard, and feeds
 * every edit through a PublishSubject debounced by one second. The debounced text marks the icon
 * selected when it is non-empty and differs from the stored notice. A tap on the selected icon
 * posts a SelectionInputEvent with code 5 and the input text over EventBus, then closes the
 * screen.
 */
package com.ellaria.cjds.activitys.group;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityGroupNoticeInputBinding;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.utils.TextHandler;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class GroupNoticeInputActivity extends ABaseActivity<ActivityGroupNoticeInputBinding> {

    GroupInfo groupInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {

        // The "GroupInfo" extra is required. Without it the screen closes before any binding is
        // filled, so the later methods can rely on groupInfo being non-null.
        groupInfo = (GroupInfo) getSerializable("GroupInfo");
        if (groupInfo == null) {
            finish();
            return;
        }

        Glide.with(context).load(groupInfo.getGroupFaceUrl()).placeholder(R.drawable.icon_default_head).into(getDataBinding().gtoupImage);
        getDataBinding().gtoupName.setText(groupInfo.getGroupName());
        getDataBinding().gtoupSignature.setText(groupInfo.getGroupIntroduction());
        getDataBinding().noticeText.setText(groupInfo.getNotice());
        // The input is prefilled with the current notice so editing starts from it. It stays
        // hidden until onEditor runs.
        getDataBinding().noticeInput.setText(groupInfo.getNotice());

        // Non-owners get no edit button and only ever see the notice read-only.
        if (groupInfo.isOwner()) {
            initTitleLayoutButton();
        }
    }

    private void initTitleLayoutButton() {

        getDataBinding().titleLayout.getRightIcon().setImageResource(R.drawable.ic_editor);
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditor();
            }
        });
    }

    /**
     * The text watcher reads mPublishSubject only when the text changes. Adding it just before the
     * subject is created therefore works, because nothing edits the input in between.
     */
    private void onEditor() {

        getDataBinding().noticeText.setVisibility(View.GONE);
        getDataBinding().noticeInput.setVisibility(View.VISIBLE);
        showInputManager(getDataBinding().noticeInput);
        initInputListener();
        initPublishSubject();

        getDataBinding().titleLayout.getRightIcon().setImageResource(R.drawable.style_complete_button_selector);
        // The icon starts unselected, so a tap does nothing until the debounced check sees a real
        // change.
        getDataBinding().titleLayout.getRightIcon().setSelected(false);
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state doubles as the "notice changed" flag, and taps on an
                // unselected icon are ignored.
                if (getDataBinding().titleLayout.getRightIcon().isSelected()) {
                    EventBus.getDefault().post(new SelectionInputEvent(5, TextHandler.getText(getDataBinding().noticeInput)));
                    GroupNoticeInputActivity.this.finish();
                }
            }
        });

    }

    private void initInputListener() {
        getDataBinding().noticeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is pushed into the subject. The debounce keeps only the last value
                // once the text has been quiet for a second.
                mPublishSubject.onNext(s.toString());
            }
        });
    }

    PublishSubject mPublishSubject;

    private void initPublishSubject() {
        mPublishSubject = PublishSubject.create();
        // For example, typing "abc" quickly emits only "abc", one second after the last keystroke.
        // Earlier partial values are dropped.
        mPublishSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String keyWord) throws Exception {
                        // Empty text never reaches the observer, so clearing the input leaves the
                        // icon in whatever state it last had.
                        return keyWord.length() > 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        // Typing back exactly the original notice deselects the icon again, which
                        // disables the confirm tap.
                        getDataBinding().titleLayout.getRightIcon().setSelected(!TextHandler.isEquals(s, groupInfo.getNotice()));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_notice_input;
    }
}
