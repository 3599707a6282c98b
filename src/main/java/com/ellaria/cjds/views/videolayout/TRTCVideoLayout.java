/*
 * Builds one call participant's tile in a black FrameLayout: a full-size video view, a 60dp
 * default head image and a hidden spinner both centred, and a bottom strip holding a single-line
 * name and a thin volume bar. Later children draw over earlier ones, so the head and spinner sit
 * over the video and the strip sits over everything. The tile starts with video unavailable, so
 * the head shows until setVideoAvailable(true) swaps in the video.
 */
package com.ellaria.cjds.views.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 通话中一个用户的画面：视频画面，没有视频时显示头像；等待接听时显示等待动画；底部为昵称和音量
 **/
public class TRTCVideoLayout extends FrameLayout {

    private TXCloudVideoView videoView;
    private ImageView headImg;
    private TextView userNameTv;
    private ProgressBar audioVolumeProgress;
    private ProgressBar waitingView;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.BLACK);

        videoView = new TXCloudVideoView(context);
        // The video view is added first so that every other child draws above it.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int headSize = dp(60);
        headImg = new ImageView(context);
        headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headImg.setImageResource(R.drawable.icon_default_head);
        addView(headImg, new LayoutParams(headSize, headSize, Gravity.CENTER));

        waitingView = new ProgressBar(context);
        waitingView.setIndeterminate(true);
        waitingView.setVisibility(View.GONE);
        // The spinner has the same size and gravity as the head image, so it covers exactly the
        // same square.
        addView(waitingView, new LayoutParams(headSize, headSize, Gravity.CENTER));

        LinearLayout bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        bottomLayout.setPadding(dp(4), dp(4), dp(4), dp(4));

        userNameTv = new TextView(context);
        userNameTv.setTextColor(Color.WHITE);
        userNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        userNameTv.setSingleLine(true);
        bottomLayout.addView(userNameTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The horizontal style draws a bar, and a max of 100 lets the progress be read as a
        // percentage.
        audioVolumeProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        audioVolumeProgress.setMax(100);
        audioVolumeProgress.setProgress(0);
        // INVISIBLE rather than GONE keeps the 4dp row reserved, so the name does not shift when
        // the bar appears.
        audioVolumeProgress.setVisibility(View.INVISIBLE);
        bottomLayout.addView(audioVolumeProgress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(4)));

        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Sets the starting state: video hidden and head shown.
        setVideoAvailable(false);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 有视频显示视频画面，否则显示头像
     **/
    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? View.VISIBLE : View.GONE);
        // The two views are exclusive: true shows the video and hides the head, and false does the
        // reverse.
        headImg.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    /**
     * 等待对方接听的动画
     **/
    public void startAnim() {
        waitingView.setVisibility(View.VISIBLE);
    }

    public void stopAnim() {
        waitingView.setVisibility(View.GONE);
    }

    /**
     * @param progress 音量 0-100
     **/
    public void setAudioVolumeProgress(int progress) {
        audioVolumeProgress.setProgress(progress);
        // A value of zero or less hides the bar but keeps its space. For example, 35 shows it
        // about a third full.
        audioVolumeProgress.setVisibility(progress > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public ImageView getHeadImg() {
        return headImg;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }
}
