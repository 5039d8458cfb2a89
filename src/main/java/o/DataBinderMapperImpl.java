/*
 * isAtMostMarshmallow is true only when the device runs API level 23 or lower.
 */
package o;

import android.os.Build;

public class DataBinderMapperImpl implements BinderMapper {
    static boolean isAtMostMarshmallow() {
        return Build.VERSION.SDK_INT <= 23;
    }
}
