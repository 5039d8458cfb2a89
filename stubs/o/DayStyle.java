// Stand-in for the material date picker's look of one calendar entry (package-private in the served
// material library), under the name the app carried it as: its text colour, applied to the entry's text.
package o;

import android.content.res.ColorStateList;
import android.widget.TextView;

final class DayStyle {
    private final ColorStateList textColor;

    DayStyle(ColorStateList textColor) {
        this.textColor = textColor;
    }

    /** Gives the entry this look. */
    void apply(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }
}
