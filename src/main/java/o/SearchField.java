package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

/**
 * The search box of the bound search layouts.
 */
public class SearchField extends SearchView {
    public SearchField(Context context) {
        super(context);
    }

    public SearchField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
