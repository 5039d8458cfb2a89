/*
 * Lets an implementer expose and replace the Drawable it uses as its background.
 */
package o;

import android.graphics.drawable.Drawable;

public interface BackgroundHolder {
    Drawable getBackground();

    void setBackground(Drawable background);
}
