/*
 * Plays one person's recorded answers one at a time and shows the question that goes with each.
 * initActirity reads a passed-in PeopleResponse and closes the screen at once if it is missing or
 * has no wandering answers. Otherwise it fills the title bar and profile fields, builds one
 * SongInfo per answer, and starts at index 0. The field mode holds the current index, which the
 * previous and next buttons step by one. MusicManager player callbacks swap the play-button icon
 * and start or stop the seek-bar refresh task, and onDestroy detaches the listener and resets the
 * player.
 */
package com.ellaria.cjds.activitys.question;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;
import com.lzx.musiclibrary.manager.TimerTaskManager;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityQuestionContentBinding;
import com.ellaria.cjds.dialogs.AddQuestionDialog;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.request.model.response.WanderingAnswerResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionContentActivity extends ABaseActivity<ActivityQuestionContentBinding> implements View.OnClickListener , OnPlayerEventListener {
    PeopleResponse peopleResponse;
    MusicManager musicManagerl;
    TimerTaskManager timerTaskManager;
    List<SongInfo> songList;
    /**
     * Index of the answer now playing. initSong builds songList in the same order as
     * getWanderingAnswers(), so one index serves both lists. Only playSong changes it, and only
     * after its bounds check.
     */
    int mode = 0;
    UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_content;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the player is only set up when initActirity did not finish early
        if (musicManagerl != null) {
            musicManagerl.removePlayerEventListener(this);
            musicManagerl.reset();
        }
        if (timerTaskManager != null) {
            timerTaskManager.onRemoveUpdateProgressTask();
        }
    }

    @Override
    public void initActirity() {
        // The extra key must match the one used by whatever screen opens this activity.
        peopleResponse = (PeopleResponse) getSerializable("PeopleResponse");
        if(peopleResponse == null){
            finish();
            return;
        }
        if(!peopleResponse.isHaveWanderingAnswers()){
            finish();
            return;
        }
        initTitleLayout();
        getDataBinding().setOnClick(this);
        initDataLayout();
        // initMusicManager must come before playSong, which calls musicManagerl. initSong must
        // also come before it, since playSong bounds-checks against songList.size().
        initMusicManager();
        initSong();
        playSong(mode);
    }

    private void initMusicManager(){
        musicManagerl = MusicManager.get();
        musicManagerl.addPlayerEventListener(this);
        musicManagerl.setPlayMode(1);
        timerTaskManager = new TimerTaskManager();
        // This is the task that scheduleSeekBarUpdate and stopSeekBarUpdate in the player
        // callbacks below turn on and off.
        timerTaskManager.setUpdateProgressTask(new Runnable() {
            @Override
            public void run() {
                // The duration is read again on every run, so the bar's max follows whichever song
                // is loaded; the long values are narrowed to int for the SeekBar.
                int duration = (int) musicManagerl.getDuration();
                getDataBinding().seekBar.setMax(duration);
                long progress = musicManagerl.getProgress();
                getDataBinding().seekBar.setProgress((int)progress);
            }
        });
    }

    private void initSong(){
        songList = new ArrayList<>();
        for (WanderingAnswerResponse wanderingAnswerResponse : peopleResponse.getWanderingAnswers()) {
            SongInfo songInfo = new SongInfo();
            // The song id is the answer's numeric id as text, and the playable source is the
            // answer's url.
            songInfo.setSongId(String.valueOf(wanderingAnswerResponse.getId()));
            songInfo.setSongUrl(wanderingAnswerResponse.getUrl());
            songList.add(songInfo);
        }
    }

    private void initTitleLayout(){
        serUserHead(getDataBinding().titleLayout.getUserHead());
        getDataBinding().titleLayout.getUserHead().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PassagewayHandler.jumpActivity(context, MyselfAnswerQuestionActivity.class);
            }
        });
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddQuestionDialog addQuestionDialog = new AddQuestionDialog();
                showDialog(addQuestionDialog,"AddQuestion");
            }
        });

    }

    private void serUserHead(ImageView view){
        userInfo = UserUtil.getUserUtil(context).getUserInfo();
        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getAvatar())){
            Glide.with(context).load(userInfo.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.icon_default_head)
                    .into(view);
        }
    }

    private void initDataLayout(){
        getDataBinding().setDataInfo(peopleResponse);
        getDataBinding().birthdayLayout.setSelected(peopleResponse.isMan());
        getDataBinding().userSex.setSelected(peopleResponse.isMan());
        // This first-question text is shown only briefly, because playSong(mode) right after
        // replaces it with the current answer's question name.
        getDataBinding().questionText.setText(peopleResponse.getFirstQuesting());
        getDataBinding().userScore.initData(peopleResponse);
        // The userHead view is filled 500 ms after the other fields rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataBinding().userHead.initData(peopleResponse);
            }
        },500);
    }

    @Override
    public void onAsyncLoading(boolean isFinish) {

    }

    private void resetPlay(){
        // playSong calls this before every playMusicByInfo, so the player's list is emptied before
        // the chosen song is started.
        musicManagerl.setPlayList(new ArrayList<>());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.beforeButton:
                // With mode at 0 this asks for index -1; playSong shows a toast and mode stays 0.
                playSong(mode-1);
                break;
            case R.id.playButton:
                // The play button toggles on the player's live state (a static check), not on the
                // icon shown.
                if(MusicManager.isPlaying()){
                    musicManagerl.pauseMusic();
                }else {
                    musicManagerl.resumeMusic();
                }
                break;
            case R.id.nextButton:
                playSong(mode+1);
                break;
            case R.id.chatButton:
                TUIKitUtil.onStartChat(this,peopleResponse.getUser());
                break;
        }
    }

    /**
     * With three answers the valid indices are 0 to 2; pressing next at 2 passes 3, which fails
     * the size check and only shows a toast.
     */
    private void playSong(int i){
        if(i<0){
            ToastUtil.toastShortMessage("没有上一个问题");
            return;
        }
        if(i>=songList.size()){
            ToastUtil.toastShortMessage("没有下一个问题");
            return;
        }
        // mode is updated only once the index is known to be valid.
        mode = i;
        resetPlay();
        musicManagerl.playMusicByInfo(songList.get(i),true);
        getDataBinding().questionText.setText(peopleResponse.getWanderingAnswers().get(i).getQuestionName());
    }

    @Override
    public void onMusicSwitch(SongInfo music) {
        // The max comes from the song's own duration, and the refresh task is stopped until
        // onPlayerStart schedules it again.
        getDataBinding().seekBar.setMax((int) music.getDuration());
        timerTaskManager.stopSeekBarUpdate();
    }

    @Override
    public void onPlayerStart() {
        getDataBinding().playButton.setImageResource(R.drawable.ic_stop);
        timerTaskManager.scheduleSeekBarUpdate();
    }

    @Override
    public void onPlayerPause() {
        getDataBinding().playButton.setImageResource(R.drawable.ic_play);
        timerTaskManager.stopSeekBarUpdate();
    }

    @Override
    public void onPlayCompletion() {
        getDataBinding().playButton.setImageResource(R.drawable.ic_play);
        timerTaskManager.stopSeekBarUpdate();
        // The bar is pushed to the full duration so it reads as finished rather than stopping at
        // the last sampled progress.
        musicManagerl.pauseMusic();
        int duration = (int) musicManagerl.getDuration();
        getDataBinding().seekBar.setProgress(duration);

    }

    @Override
    public void onPlayerStop() {
        //播放停止时
        musicManagerl.pauseMusic();
        getDataBinding().playButton.setImageResource(R.drawable.ic_play);
        timerTaskManager.stopSeekBarUpdate();
        int duration = (int) musicManagerl.getDuration();
        getDataBinding().seekBar.setProgress(duration);
    }

    @Override
    public void onError(String errorMsg) {
        // On error only the refresh task is stopped; the icon and bar are left as they were.
        timerTaskManager.stopSeekBarUpdate();
    }
}
