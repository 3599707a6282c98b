/*
 * Walks the user through recording spoken answers to up to three questions fetched from the
 * server. Each fetched question's text is shown, and its audio plays through the shared
 * MusicManager. Holding the record button writes an MP3 for at most 30 seconds, while a
 * CountDownTimer updates the clock and cycles the button image. Releasing the button, or the timer
 * running out, stops the recorder and asks whether to upload. A confirmed upload sends the file,
 * then links the returned attachment to the current question. The counter now advances after each
 * accepted answer, and once it passes MAX the finish dialog leads to the answer list.
 */
package com.ellaria.cjds.activitys.question;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.czt.mp3recorder.MP3Recorder;
import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityAddQuestionDialogBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.request.model.response.QuestionResponse;
import com.ellaria.cjds.utils.LubanUtli;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddQuestionAcitvity extends ABaseActivity<ActivityAddQuestionDialogBinding>
        implements View.OnClickListener, OnPlayerEventListener {

    /**
     * Progress dots, one per answer slot, in order; setQuestionData selects the first now of them.
     */
    private List<ImageView> ballList;
    private static final int MAX = 3; //最多录制题目
    /**
     * Frames of the recording animation; onTick cycles through them, and the last entry is also
     * the idle image shown whenever recording stops or is cancelled.
     */
    private static final int[] ImageList = new int[]{R.drawable.ic_recording_button_4, R.drawable.ic_recording_button_3
            , R.drawable.ic_recording_button_2, R.drawable.ic_recording_button_1}; //录制动画图片资源

    private MusicManager musicManagerl; //播放管理器
    /**
     * Starts at 1 and is the number of the question being answered; uploadAnswer raises it only
     * after the server accepts an answer, so fetching another question with resetQuestion leaves
     * it unchanged.
     */
    private int now = 1;//当前回答的问题

    private MP3Recorder mRecorder;// 录音对象
    private static final int RecorderTime = 30;//录音时间
    private File mRecorderFile; //录音文件
    private CountDownTimer mRecorderCountDownTimer;//录音定时器
    /**
     * Set by setQuestionData; uploadAnswer reads its id, so an answer is tied to whichever
     * question was last shown.
     */
    private QuestionResponse question; //当前回答的问题

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_question_dialog;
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
        // The order matters: the list index is the answer number minus one, as used in
        // setQuestionData.
        ballList = Arrays.asList(getDataBinding().ball1, getDataBinding().ball2, getDataBinding().ball3);
        getDataBinding().setOnClick(this);
        // With the 30 second limit this shows "/00:30".
        getDataBinding().maxTimeText.setText("/" + "00:" + RecorderTime);
        initMusicManager();
        initRecordingButtonListener(getDataBinding().recordingButton);
        // The music manager must be set up before this call, since a successful fetch plays the
        // question audio through it.
        getQuestion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        musicManagerl.removePlayerEventListener(this);
        musicManagerl.reset();
        // Stops any recording still running when the screen goes away.
        stopRecorder();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.questionText:
                // Tapping the question text toggles its audio between pause and resume.
                if (MusicManager.isPlaying()) {
                    musicManagerl.pauseMusic();
                } else {
                    musicManagerl.resumeMusic();
                }
                break;
            case R.id.resetQuestion:
                // Swaps in another question without touching now, so the progress dots stay as
                // they are.
                getQuestion(); //重新获取题目
                break;
        }
    }

    private void initMusicManager() {
        musicManagerl = MusicManager.get();
        musicManagerl.addPlayerEventListener(this);//添加播放监听
        musicManagerl.setPlayMode(1);
    }


    private void getQuestion() {
        showLoading();
        RequestManager.getInstance().getQuestion(1, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<QuestionResponse>>>() {
            @Override
            public void onFailed(RequestException exception) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<QuestionResponse>> response) {
                // Only the first question in the list is used; a rejected or empty response leaves
                // the current question and its audio in place.
                if (CommonResponse.isOK(context, response) && response.getLength() > 0) {
                    setQuestionData(response.getData().get(0));
                }
                finishLoading();
            }
        });
    }

    private void setQuestionData(QuestionResponse question) {
        this.question = question;
        getDataBinding().questionText.setText(question.getContent());
        // Clears the playlist first, so the new question's audio replaces the previous one instead
        // of joining it.
        resetPlay();
        SongInfo songInfo = new SongInfo();
        songInfo.setSongId(String.valueOf(question.getId()));
        songInfo.setSongUrl(question.getQuestionUrl());
        musicManagerl.playMusicByInfo(songInfo, true);

        // Example: with now = 2, dots 0 and 1 are selected and dot 2 is not.
        for (int i = 0; i < MAX; i++) {
            if (i < now) {
                ballList.get(i).setSelected(true);
            } else {
                ballList.get(i).setSelected(false);
            }
        }
    }

    private boolean isHaveNext() {
        // True for now values 1 to 3; the third accepted answer makes now 4, and the flow ends.
        return now <= MAX;
    }

    private void initRecordingButtonListener(RelativeLayout recordingButton) {
        //按住说话监听
        recordingButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecorder();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging out of the button area while recording drops the take. The
                        // timer is cancelled and cleared, so the following ACTION_UP finds no
                        // timer and no upload dialog appears.
                        if (isCancelled(v, event) && mRecorderCountDownTimer != null) {
                            mRecorderCountDownTimer.cancel();
                            mRecorderCountDownTimer = null;
                            if (mRecorder != null && mRecorder.isRecording()) mRecorder.stop();
                            mRecorder = null;
                            getDataBinding().timeText.setText("00:00");
                            getDataBinding().recordingImage.setImageResource(ImageList[ImageList.length - 1]);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A null timer here means the recording was dropped by a drag or already
                        // ended by the timeout, so nothing is stopped twice and no second dialog
                        // opens.
                        if (mRecorderCountDownTimer != null) {
                            mRecorderCountDownTimer.cancel();
                            stopRecorder();
                        }
                        break;
                    default:
                        // Other touch actions are reported as not handled.
                        return false;
                }
                return true;
            }
        });
    }

    /**
     * 检查当前手指是否在控件内
     */
    private boolean isCancelled(View v, MotionEvent event) {
        // The finger counts as outside when it is left of the view, right of it, or more than 40
        // px above its top; positions below the view never cancel.
        boolean isCancelled = false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        if (event.getRawX() < location[0]
                || event.getRawX() > location[0] + v.getWidth()
                || event.getRawY() < location[1] - 40) {
            isCancelled = true;
        }
        return isCancelled;
    }

    private void startRecorder() {
        try {
            // Each press gets a new file named by the current time in milliseconds, so earlier
            // recordings are not overwritten.
            mRecorderFile = new File(LubanUtli.getPath(), System.currentTimeMillis() + ".mp3");
            mRecorder = new MP3Recorder(mRecorderFile);
            mRecorder.start();
            // Runs for 30 000 ms and ticks every 200 ms, which drives the animation.
            mRecorderCountDownTimer = new CountDownTimer(RecorderTime * 1000, 200) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int s = (int) (millisUntilFinished / 1000);
                    // Example: with 29 800 ms left, s = 29 gives "00:29", and i = 149 picks frame
                    // 149 % 4 = 1; each 200 ms step moves on one frame.
                    int i = (int) (millisUntilFinished / 200);  // 剩余时间
                    getDataBinding().timeText.setText("00:" + (s < 10 ? "0" + s : s));
                    getDataBinding().recordingImage.setImageResource(ImageList[i % ImageList.length]);
                }

                @Override
                public void onFinish() {
                    // Reaching 30 seconds ends the take the same way as releasing the button.
                    stopRecorder();
                }
            }.start();
        } catch (Exception e) {
            // Any failure while creating or starting the recorder is only printed; fields set
            // before the failure keep their values.
            e.printStackTrace();
        }
    }

    /**
     * Keeps mRecorderFile so the upload can still read it after the recorder is released. Resets
     * the timer text and image, then asks whether to upload, unless the screen is closing. The
     * timer is forgotten, so a release after the 30 s timeout does not ask a second time.
     */
    private void stopRecorder() {
        if (mRecorder != null) {
            if (mRecorder.isRecording()) {
                mRecorder.stop();
            }

            mRecorder = null;
        }
        mRecorderCountDownTimer = null;

        getDataBinding().timeText.setText("00:00");
        getDataBinding().recordingImage.setImageResource(ImageList[ImageList.length - 1]);
        if (!isFinishing()) showUploadDialog();
    }


    private void showUploadDialog() {
        // Confirming starts the upload; cancelling just closes the dialog, and the recorded file
        // is not sent.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要上传这个回答吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadRecord();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }


    private void uploadRecord() {
        showLoading();
        List<MultipartBody.Part> list = new ArrayList<>();
        // Sends the recording as a single multipart part named "file", under the recording's own
        // file name.
        list.add(MultipartBody.Part.
                createFormData("file", mRecorderFile.getName(), RequestBody.
                        create(MediaType.parse("multipart/form-data;charset=UTF-8"), mRecorderFile)));//form表单

        // The "voice" argument goes along with the file list and the user's token.
        RequestManager.getInstance().getCommonUpload(list,
                "voice", UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<List<CommonUploadResponse>>>() {
                    @Override
                    public void onFailed(RequestException exception) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<CommonUploadResponse>> response) {
                        // On success the loading indicator stays up, because uploadAnswer
                        // continues the chain; only the first returned attachment is used.
                        if (CommonResponse.isOK(context, response) && response.getLength() > 0) {
                            uploadAnswer(response.getData().get(0));
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    /**
     * 上传回答
     */
    private void uploadAnswer(CommonUploadResponse response) {
        showLoading();
        // Links the uploaded attachment id to the id of the question currently on screen.
        RequestManager.getInstance().addAnswer(response.getAttachment_id(), question.getId()
                , UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException exception) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse response) {
                        if (CommonResponse.isOK(context, response)) {
                            // A rejected answer leaves now unchanged, so the same question can be
                            // recorded again.
                            now++; //已回答加一
                            if (isHaveNext()) {
                                ToastUtil.toastShortMessage("上传成功,正在获取下一个问题~");
                                getQuestion();
                            } else {
                                // Example: starting from 1, the third accepted answer makes now 4,
                                // isHaveNext turns false, and this dialog takes the place of the
                                // next fetch.
                                showFinishDialog();
                            }

                        }
                        finishLoading();
                    }
                });
    }


    private void showFinishDialog() {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("添加完成")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the user's answer list and closes this screen.
                        PassagewayHandler.jumpToActivity(context, MyselfAnswerQuestionActivity.class);
                        finish();
                    }
                })
                .show();
    }

    private void resetPlay() {
        musicManagerl.setPlayList(new ArrayList<SongInfo>());
    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPlayCompletion() {
        // Both playback completion and stop call pauseMusic; the other player events do nothing in
        // this screen.
        musicManagerl.pauseMusic();
    }

    @Override
    public void onPlayerStop() {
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

}
