/*
 * Reports whether the running Android API level is below 23.
 */
package o;

import android.os.Build;

public class PreMarshmallowCheck implements CompatIssue
{
    static boolean isPreMarshmallow() {
        return Build.VERSION.SDK_INT < 23;
    }
}
