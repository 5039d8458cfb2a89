// Stand-in for emoji2's EmojiInputFilter (androidx.emoji2 is not on the class path), under the name the
// app carried it as (o.TextViewInputFilter): the input filter that o.TextViewFilterHelper adds to a
// TextView. No emoji processor runs here, so typed text is kept as it is (null: accept the input).
package o;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextViewInputFilter implements InputFilter {
    private final TextView textView;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
