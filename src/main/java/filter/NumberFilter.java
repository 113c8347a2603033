package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only the digits 0-9 into a text field (the play times of the player plan, in whole
 * seconds); any other typed or pasted character is dropped.
 */
public class NumberFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the input as it is.
        return changed ? kept.toString() : null;
    }
}
