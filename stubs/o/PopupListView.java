// Stand-in for appcompat's DropDownListView (package-private in androidx.appcompat.widget), under the
// name the app carried it as: the list of a popup that takes touch events forwarded from its anchor
// (o.ExpandedActionTouchListener hands them over). Called members only; a list supplies the handling.
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public abstract class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }

    public abstract boolean onForwardedEvent(MotionEvent event, int activePointerId);
}
