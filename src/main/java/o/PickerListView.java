package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of a picker; ScrollToPositionRunnable scrolls it to the chosen row.
 */
public class PickerListView extends ListView {
    public PickerListView(Context context) {
        super(context);
    }

    public PickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
