/*
 * Shows one of the user's recorded answers, plays its audio and lets the user delete it. The
 * answer arrives as a serialized QuestionResponse, and initActirity reads it and registers this
 * activity as a player listener on the shared MusicManager. It then starts playback and fills a
 * status banner from the review state. The player callbacks swap the play button icon, and the
 * play button toggles pause and resume. Deleting goes through a confirmation dialog and a server
 * request, then returns to the answer list.
 */
package com.ellaria.cjds.activitys.question;

import android.view.View;

import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityAnswerQuestionBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.QuestionResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;

public class AnswerQuestionContentActivity extends ABaseActivity<ActivityAnswerQuestionBinding>
        implements View.OnClickListener, OnPlayerEventListener {

    /**
     * Holds the answer on screen; its id is used both as the song id and in the delete request.
     */
    QuestionResponse questionResponse;
    private MusicManager musicManagerl; //管理器


    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_question;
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early exit in initActirity, where the screen finishes before
        // the music manager is set up.
        if (musicManagerl != null) {
            musicManagerl.removePlayerEventListener(this);
            musicManagerl.reset();
        }
    }

    @Override
    public void initActirity() {
        // Read from the extras under the key "QuestionResponse"; without it the screen closes at
        // once.
        questionResponse = (QuestionResponse) getSerializable("QuestionResponse");
        if (questionResponse == null) {
            finish();
            return;
        }
        initMusicManager();
        initDeleteButton();
        getDataBinding().setOnClick(this);
        getDataBinding().setDataInfo(questionResponse);
        SongInfo songInfo = new SongInfo();
        songInfo.setSongId(String.valueOf(questionResponse.getId()));
        // Plays the recorded answer, not the question audio.
        songInfo.setSongUrl(questionResponse.getAnsUrl());
        musicManagerl.playMusicByInfo(songInfo, true);
        // State 0 is pending review and 1 is approved; every other value, including 2, is shown as
        // rejected, each case with its own background colour.
        switch (questionResponse.getState()) {
            case 0:
                getDataBinding().stateText.setText("该条录音正在审核中,仅自己可见");
                getDataBinding().stateText.setBackgroundResource(R.color.magnesium);
                break;
            case 1:
                getDataBinding().stateText.setText("该条录音已通过审核，所有人可见");
                getDataBinding().stateText.setBackgroundResource(R.color.turquoise);
                break;
            default:
                getDataBinding().stateText.setText("该条录音没有通过审核,仅自己可见");
                getDataBinding().stateText.setBackgroundResource(R.color.well_read);
                break;
        }
    }


    private void initDeleteButton() {
        // The title bar's right icon serves as the delete button.
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
    }

    private void showDeleteDialog() {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除这个回答吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button deletes; cancel closes the dialog without a
                        // request.
                        onDelete();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }


    private void initMusicManager() {
        musicManagerl = MusicManager.get();
        musicManagerl.addPlayerEventListener(this);//添加播放监听
        musicManagerl.setPlayMode(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playButton:
                // The icon is not changed here; onPlayerStart and onPlayerPause update it once the
                // player reacts.
                if (MusicManager.isPlaying()) {
                    musicManagerl.pauseMusic();
                } else {
                    musicManagerl.resumeMusic();
                }
                break;
        }
    }

    @Override
    public void onPlayerStart() {
        getDataBinding().playButton.setImageResource(R.drawable.ic_stop);
    }

    @Override
    public void onPlayerPause() {
        getDataBinding().playButton.setImageResource(R.drawable.ic_play);

    }

    @Override
    public void onPlayCompletion() {
        // On completion or stop, the icon returns to play and the player is paused.
        getDataBinding().playButton.setImageResource(R.drawable.ic_play);
        musicManagerl.pauseMusic();
    }

    @Override
    public void onPlayerStop() {
        getDataBinding().playButton.setImageResource(R.drawable.ic_play);
        musicManagerl.pauseMusic();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onAsyncLoading(boolean isAsyncLoading) {

    }

    @Override
    public void onMusicSwitch(SongInfo songInfo) {

    }

    private void onDelete() {
        showLoading();
        RequestManager.getInstance().deleteAnswer(questionResponse.getId(), UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException exception) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // On success the user goes to the answer list and this screen closes; a rejected
                // response keeps the screen open.
                if (CommonResponse.isOK(context, response)) {
                    PassagewayHandler.jumpToActivity(context, MyselfAnswerQuestionActivity.class);
                    finish();
                }
                finishLoading();
            }
        });
    }
}
