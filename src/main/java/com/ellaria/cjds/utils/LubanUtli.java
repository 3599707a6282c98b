/*
 * Shrinks an image file off the UI thread. compress reads only the bounds, picks a power-of-two
 * sample size and decodes at that size. It then scales the long side down to MAX_SIDE and writes a
 * JPEG into the getPath() directory. compression runs this on a new thread and posts the outcome
 * to the main looper. On any failure it falls back to the source file.
 */
package com.ellaria.cjds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.ellaria.cjds.StartApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩：长边缩到 1280 像素以内并以 JPEG（质量 80）重新编码，压缩后的文件放在 getPath() 目录下。
 * 压缩在后台线程进行，结果在主线程回调。
 */
public class LubanUtli {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface OnCompressionListener {
        /**
         * 成功时 throwable 为 null；失败时 file 为原图、throwable 为原因。
         */
        void callback(File file, Throwable throwable);
    }

    /**
     * 压缩图片、录音等临时文件所在目录（应用缓存目录下），不存在时创建
     */
    public static String getPath() {
        File dir = new File(StartApplication.instance().getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static void compression(Context context, final File file, final OnCompressionListener listener) {
        // The handler is bound to the main looper, so the listener runs on the UI thread whichever
        // thread calls compression.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result;
                Throwable error = null;
                // Catching Throwable also covers OutOfMemoryError while decoding large images. The
                // caller then gets the untouched original file together with the error.
                try {
                    result = compress(file);
                } catch (Throwable e) {
                    result = file;
                    error = e;
                }
                final File resultFile = result;
                final Throwable resultError = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.callback(resultFile, resultError);
                        }
                    }
                });
            }
        }).start();
    }

    private static File compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. A file that
        // cannot be decoded leaves them non-positive.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        int sampleSize = 1;
        // The sample size doubles while halving again would still leave the long side at least
        // MAX_SIDE. Example: for 4000x3000, 4000/2 = 2000 ≥ 1280 gives 2. Then 4000/4 = 1000 <
        // 1280 stops the loop, so the image is decoded at about 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + file);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, a long side of 2000 gives scale 0.64 and a 1280x960 bitmap.
        // Math.max(1, …) keeps a very thin side from rounding to 0.
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap, and that bitmap must not be recycled
            // while it is still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // The millisecond prefix keeps repeated compressions of the same name apart. The regex
        // drops only the last extension, so a.b.png becomes <millis>_a.b.jpg.
        File out = new File(getPath(), System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            os.close();
            bitmap.recycle();
        }
        return out;
    }
}
