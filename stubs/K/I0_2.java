package K;

import androidx.compose.runtime.Composer;

/** Adapter: material3's TextFieldDefaults under its obfuscated name. */
public final class I0_2 {
    /** TextFieldDefaults */
    public static final I0_2 a = new I0_2();

    /** TextFieldDefaults.colors with seven colours given (see TextFields.colors); R8's flags are not handed on */
    public static O1_2 c(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer,
            long cursor, long focusedIndicator, long unfocusedIndicator, Composer composer, int changed) {
        return TextFields.colors(focusedText, unfocusedText, focusedContainer, unfocusedContainer, cursor,
                focusedIndicator, unfocusedIndicator, O.q_2.unwrap(composer), 0);
    }
}
