// Stand-in for MP3Recorder (com.czt.mp3recorder.MP3Recorder): records the microphone into the
// given file through android.media.MediaRecorder (AAC audio; no LAME encoder here, so the
// bytes are not MPEG layer 3 whatever the file is called).
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private final File mRecordFile;
    private MediaRecorder mRecorder;
    private boolean mIsRecording = false;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        File dir = mRecordFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(64000);
            recorder.setOutputFile(mRecordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        mRecorder = recorder;
        mIsRecording = true;
    }

    public void stop() {
        mIsRecording = false;
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException ignored) {
                // stop() right after start() has no data; the file is left as written
            }
            mRecorder.release();
            mRecorder = null;
        }
    }

    public boolean isRecording() {
        return mIsRecording;
    }
}
