package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header row of a collapsible group; a tap on it expands or collapses the group.
 */
public class GroupHeaderView extends LinearLayout {
    public GroupHeaderView(Context context) {
        super(context);
    }

    public GroupHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
