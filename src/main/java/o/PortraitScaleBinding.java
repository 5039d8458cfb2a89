/*
 * Abstract data binding base that holds the PortraitScaleView of its layout. It observes no
 * fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PortraitScaleBinding extends ViewDataBinding {

    public final PortraitScaleView scale;

    protected PortraitScaleBinding(Object _bindingComponent, View _root,
                                   PortraitScaleView scale) {

        super(_bindingComponent, _root, 0);

        this.scale = scale;
    }
}
