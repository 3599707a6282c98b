// Stand-in for the mylhyl zxing scanner (com.mylhyl.zxing.scanner.OnScannerCompletionListener):
// told the decoded code (null when nothing could be read), its parsed form and the picture.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
