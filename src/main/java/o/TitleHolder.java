package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text line (title, app version) of a bound reports layout.
 */
public class TitleHolder extends AppCompatTextView {
    public TitleHolder(Context context) {
        super(context);
    }

    public TitleHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
