/*
 * Contract for something that holds a view and a drawable, with bounds, child and checked queries.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

interface DrawableHolder {
    void setBounds(int left, int top, int right, int bottom);

    boolean hasChild();

    View getView();

    void setDrawable(Drawable drawable);

    Drawable getDrawable();

    boolean isChecked();
}
