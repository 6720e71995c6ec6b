/*
 * Holds one SpannableStringBuilder; the final field fixes only which builder is held, and the
 * builder itself stays mutable.
 */
package app.ui.controls;

import android.text.SpannableStringBuilder;

public final class SpannableHolder {
    public final SpannableStringBuilder text;

    public SpannableHolder(SpannableStringBuilder spannableStringBuilder) {
        this.text = spannableStringBuilder;
    }
}
