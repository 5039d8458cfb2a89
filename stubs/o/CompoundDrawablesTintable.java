// Stand-in for the scanning SDK's copy of androidx TintableCompoundDrawablesView (Microblink carried
// appcompat's widgets under other names): a view whose compound drawables take a tint.
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawablesTintable {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode);
}
