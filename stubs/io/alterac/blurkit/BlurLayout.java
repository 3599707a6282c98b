// Stand-in for blurkit (io.alterac.blurkit.BlurLayout): a FrameLayout laid over content to hide
// it; here it covers it with a translucent white veil instead of a live blur.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.argb(0xE6, 0xFF, 0xFF, 0xFF));
    }
}
