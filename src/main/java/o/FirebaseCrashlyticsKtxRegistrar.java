/*
 * Abstract data-binding base for a collapsible details group: it holds a LinearLayout, a
 * TransitionBinding and the presenter variable, and the 1 passed to the superclass reserves one
 * observable field slot.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter;

public abstract class FirebaseCrashlyticsKtxRegistrar extends ViewDataBinding {
    public final LinearLayout layout;
    protected AEGroupCollapsibleDetailsPresenter presenter;
    public final TransitionBinding transition;

    protected FirebaseCrashlyticsKtxRegistrar(Object obj, View view, LinearLayout linearLayout, TransitionBinding transitionBinding) {
        super(obj, view, 1);
        this.layout = linearLayout;
        this.transition = transitionBinding;
    }
}
