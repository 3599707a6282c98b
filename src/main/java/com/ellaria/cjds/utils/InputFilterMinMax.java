package com.ellaria.cjds.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        // Throws NumberFormatException if either string is not an integer.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The typed text is judged as appended to the end of the current text, e.g. "1" then
            // "2" gives 12, whatever dstart and dend say.
            int input = Integer.parseInt(dest.toString() + source.toString());
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning "" rejects the edit. Out-of-range, non-numeric or int-overflowing input all
        // end here.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Bounds may be given in either order and both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
