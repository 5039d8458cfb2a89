/*
 * Abstract data-binding base for a layout whose single child binding, a BindingRef, is publicly
 * exposed; it observes no fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FirebaseInitProvider extends ViewDataBinding {
    public final BindingRef bindingRef;

    protected FirebaseInitProvider(Object obj, View view, BindingRef bindingRef) {
        super(obj, view, 0);
        this.bindingRef = bindingRef;
    }
}
