/*
 * Abstract data-binding base that passes zero observable fields to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DirBinding extends ViewDataBinding {
    protected DirBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
