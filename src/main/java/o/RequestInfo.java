package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The view that shows a request's info, as its binding names it.
 */
public class RequestInfo extends AppCompatTextView {
    public RequestInfo(Context context) {
        super(context);
    }

    public RequestInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
