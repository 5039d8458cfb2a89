package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The card view as its backend sees it.
 */
interface CardHost {
    void setDrawable(Drawable drawable);

    Drawable getDrawable();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);

    View getCardView();
}
