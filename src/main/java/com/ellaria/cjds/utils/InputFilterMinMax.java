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
        // Deleting is always allowed, so the field can be emptied before typing a new number.
        if (start == end)
            return null;
        try {
            // The text as it would read after the edit: the typed text replaces dest[dstart, dend).
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(result);
            if (isInRange(min, max, input) || canReachRange(Math.min(min, max), Math.max(min, max), input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning "" rejects the edit. Out-of-range input that more digits cannot bring into
        // range, non-numeric or int-overflowing input all
        // end here.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Bounds may be given in either order and both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    private boolean canReachRange(int lo, int hi, int c) {
        // A positive value below the range may still grow into it as more digits are typed.
        if (c <= 0 || c >= lo)
            return false;
        long low = c, high = c;
        while (low <= hi) {
            low = low * 10;
            high = high * 10 + 9;
            if (high >= lo && low <= hi)
                return true;
        }
        return false;
    }
}
