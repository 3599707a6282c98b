// Stand-in for lzx MusicLibrary (com.lzx.musiclibrary.manager.MusicManager): plays one SongInfo at
// a time through android.media.MediaPlayer (url streamed, prepared asynchronously) and reports
// to the added OnPlayerEventListeners: onMusicSwitch when a new song is set, onAsyncLoading(false)
// while it loads and onAsyncLoading(true) once loaded, onPlayerStart / onPlayerPause,
// onPlayCompletion at the end, onError on a player error. Listeners that are destroyed
// activities are dropped.
package com.lzx.musiclibrary.manager;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETED = 4;

    private static final MusicManager INSTANCE = new MusicManager();

    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final List<SongInfo> playList = new ArrayList<>();
    private Context context;
    private MediaPlayer player;
    private SongInfo current;
    private int state = STATE_IDLE;
    private int playMode;

    public static MusicManager get() {
        return INSTANCE;
    }

    void init(Context context) {
        this.context = context;
    }

    public static boolean isPlaying() {
        return INSTANCE.state == STATE_PLAYING;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * The mode is only stored and nothing here reads it, so when a song ends playback stops at
     * onPlayCompletion; unlike MusicLibrary, no next, looped or random track is started from the
     * play list.
     */
    public void setPlayMode(int mode) {
        this.playMode = mode;
    }

    public void setPlayList(List<SongInfo> list) {
        playList.clear();
        if (list != null) {
            playList.addAll(list);
        }
    }

    /**
     * Plays info. The same song already loaded is resumed unless isJustPlay asks to start it again;
     * any other song replaces the current one.
     */
    public void playMusicByInfo(SongInfo info, boolean isJustPlay) {
        if (info == null) {
            return;
        }
        if (!playList.contains(info)) {
            playList.add(info);
        }
        if (info == current && player != null && !isJustPlay && state != STATE_IDLE) {
            resumeMusic();
            return;
        }
        releasePlayer();
        current = info;
        for (OnPlayerEventListener l : liveListeners()) l.onMusicSwitch(info);
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != player) return;
                current.setDuration(p.getDuration());
                for (OnPlayerEventListener l : liveListeners()) l.onAsyncLoading(true);
                p.start();
                state = STATE_PLAYING;
                for (OnPlayerEventListener l : liveListeners()) l.onPlayerStart();
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p != player) return;
                state = STATE_COMPLETED;
                for (OnPlayerEventListener l : liveListeners()) l.onPlayCompletion();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p != player) return true;
                failed("MediaPlayer error " + what + "," + extra);
                return true;
            }
        });
        state = STATE_PREPARING;
        for (OnPlayerEventListener l : liveListeners()) l.onAsyncLoading(false);
        try {
            mp.setDataSource(info.getSongUrl());
            mp.prepareAsync();
        } catch (Exception e) {
            failed(String.valueOf(e.getMessage()));
        }
    }

    private void failed(String message) {
        releasePlayer();
        for (OnPlayerEventListener l : liveListeners()) l.onError(message);
    }

    public void pauseMusic() {
        if (state == STATE_PLAYING && player != null) {
            player.pause();
            state = STATE_PAUSED;
            for (OnPlayerEventListener l : liveListeners()) l.onPlayerPause();
        }
    }

    public void resumeMusic() {
        if ((state == STATE_PAUSED || state == STATE_COMPLETED) && player != null) {
            player.start();
            state = STATE_PLAYING;
            for (OnPlayerEventListener l : liveListeners()) l.onPlayerStart();
        } else if (state == STATE_IDLE && current != null) {
            playMusicByInfo(current, true);
        }
    }

    /** Duration of the current song in ms (0 before it is loaded). */
    public long getDuration() {
        if (player != null && (state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_COMPLETED)) {
            return player.getDuration();
        }
        return current == null ? 0 : Math.max(0, current.getDuration());
    }

    /** Position in the current song in ms. */
    public long getProgress() {
        if (player != null && (state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_COMPLETED)) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /** Stops and releases the player and forgets the current song and list. */
    public void reset() {
        releasePlayer();
        current = null;
        playList.clear();
    }

    private void releasePlayer() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            try {
                mp.reset();
            } catch (IllegalStateException ignored) {
            }
            mp.release();
        }
        state = STATE_IDLE;
    }

    private List<OnPlayerEventListener> liveListeners() {
        List<OnPlayerEventListener> live = new ArrayList<>();
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) {
            if (l instanceof Activity && ((Activity) l).isDestroyed()) {
                listeners.remove(l);
            } else {
                live.add(l);
            }
        }
        return live;
    }
}
