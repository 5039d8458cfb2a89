package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A view of the layout that o.BytesBackedNativeSessionFile binds, as that binding names it.
 */
public class _resolveTypePlaceholders extends View {
    public _resolveTypePlaceholders(Context context) {
        super(context);
    }

    public _resolveTypePlaceholders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
