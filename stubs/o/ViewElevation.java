// Stand-in for the view elevation helper the app carried (o.FloatAnimation's translationZ property
// reads and writes through it); it hands on to the served androidx ViewCompat.
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getTranslationZ(View view) {
        return ViewCompat.getTranslationZ(view);
    }

    public static void setTranslationZ(View view, float translationZ) {
        ViewCompat.setTranslationZ(view, translationZ);
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }

    public static void setZ(View view, float z) {
        ViewCompat.setZ(view, z);
    }
}
