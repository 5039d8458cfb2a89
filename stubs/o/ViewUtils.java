// Stand-in for appcompat's view helpers, under the name the app carried them as (o.ViewUtils): they
// hand on to the served androidx.core ViewCompat. Called members only.
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

final class ViewUtils {
    private ViewUtils() {
    }

    /** Keeps the attributes a view was styled with, for the layout inspector. */
    static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray array, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, defStyleRes);
    }

    static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
