/*
 * Abstract data binding base that holds the ReferenceView of its layout. It observes no fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReferenceBinding extends ViewDataBinding {

    public final ReferenceView reference;

    protected ReferenceBinding(Object _bindingComponent, View _root,
                               ReferenceView reference) {

        super(_bindingComponent, _root, 0);

        this.reference = reference;
    }
}
