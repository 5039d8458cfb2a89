// Stand-in for the scanning SDK's copy of appcompat's TintContextWrapper; hands on to the served one.
package o;

import android.content.Context;

import androidx.appcompat.widget.TintContextWrapper;

public final class TintContexts {
    private TintContexts() {
    }

    public static Context wrap(Context context) {
        return TintContextWrapper.wrap(context);
    }
}
