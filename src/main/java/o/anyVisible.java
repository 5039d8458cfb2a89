/*
 * A Binder interface with one call that receives a _findDefaultValue.
 */
package o;

import android.os.IInterface;

public interface anyVisible extends IInterface {
    void IconCompatParcelizer(_findDefaultValue _finddefaultvalue);
}
