// Stand-in for the mylhyl zxing scanner (com.mylhyl.zxing.scanner.decode.QRDecode): reads a code
// from a picture file with zxing core, off the main thread, and reports to the listener on the
// main thread (rawResult null when the picture holds no readable code).
package com.mylhyl.zxing.scanner.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public final class QRDecode {
    private static final int MAX_SIDE = 1024;

    private QRDecode() {
    }

    public static void decodeQR(final String picturePath, final OnScannerCompletionListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap picture = null;
                Result found = null;
                try {
                    picture = loadBitmap(picturePath);
                    found = picture == null ? null : decode(picture);
                } catch (RuntimeException e) {
                    found = null;
                }
                final Bitmap bitmap = picture;
                final Result result = found;
                final ParsedResult parsed = result == null ? null : ResultParser.parseResult(result);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onScannerCompletion(result, parsed, bitmap);
                        }
                    }
                });
            }
        }, "QRDecode").start();
    }

    /** Read through a plain stream (not the file descriptor), which every graphics back end supports. */
    private static Bitmap decodeFile(String path, BitmapFactory.Options opts) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap loadBitmap(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        return decodeFile(path, opts);
    }

    /** Hybrid binarizer first (photos), then the global one, then as a clean, unrotated code. */
    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result = decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        if (result == null) {
            result = decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
        }
        if (result == null) {
            hints.remove(DecodeHintType.TRY_HARDER);
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            result = decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        }
        return result;
    }

    private static Result decode(BinaryBitmap image, Map<DecodeHintType, Object> hints) {
        try {
            return new MultiFormatReader().decode(image, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
