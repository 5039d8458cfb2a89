// Stand-in for androidx's NestedScrollView as the app carried it (with its own scroll-change listener
// type); it hands on to the served androidx.core.widget.NestedScrollView.
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class _appendSourceDesc extends NestedScrollView {
    public _appendSourceDesc(Context context) {
        super(context);
    }

    public _appendSourceDesc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the new and old scroll position whenever the view scrolls. */
    public interface ScrollChangeListener {
        void onScrollChanged(_appendSourceDesc view, int x, int y, int oldX, int oldY);
    }

    public void setOnScrollChangeListener(final ScrollChangeListener listener) {
        super.setOnScrollChangeListener(listener == null ? null : new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
                listener.onScrollChanged(_appendSourceDesc.this, x, y, oldX, oldY);
            }
        });
    }
}
