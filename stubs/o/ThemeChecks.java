// Stand-in for the scanning SDK's copy of appcompat's ThemeUtils.checkAppCompatTheme: warns when a
// context's theme is not an AppCompat one (it holds no colorPrimary attribute).
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

public final class ThemeChecks {
    private ThemeChecks() {
    }

    public static void checkTheme(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorPrimary});
        try {
            if (!a.hasValue(0)) {
                Log.e("ThemeChecks", "View needs an AppCompat theme (or a descendant).");
            }
        } finally {
            a.recycle();
        }
    }
}
