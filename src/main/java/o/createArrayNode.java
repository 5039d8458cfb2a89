/*
 * Looks up views by id and tells whether a view exists. A deprecated static helper forwards to
 * Fragment.instantiate with null arguments.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class createArrayNode {
    public abstract View findView(int i);

    public abstract boolean hasView();

    @Deprecated
    public static Fragment instantiate(Context context, String str) {
        return Fragment.instantiate(context, str, null);
    }
}
