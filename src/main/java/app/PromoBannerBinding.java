/*
 * A data-binding base for a promo banner with one image, two buttons and three labels. The
 * subclass passes the included bindings to the constructor, which keeps them as public final
 * fields. A background binding is kept privately with no accessor.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

public abstract class PromoBannerBinding extends ViewDataBinding {

    public final BannerImageBinding detectorResult;

    public final BannerButtonBinding primaryCallback;

    public final BannerButtonBinding secondaryCallback;

    public final BannerLabelBinding firstTransition;

    public final BannerLabelBinding secondTransition;

    public final BannerLabelBinding thirdTransition;
    /**
     * The presenter for this layout; the constructor leaves it null.
     */
    protected AEPromoBannerWithButtonPresenter presenter;
    private BannerBackgroundBinding shape;

    protected PromoBannerBinding(Object _bindingComponent, View _root, BannerImageBinding detectorResult, BannerBackgroundBinding shape, BannerButtonBinding primaryCallback, BannerButtonBinding secondaryCallback,
                                 BannerLabelBinding firstTransition, BannerLabelBinding secondTransition, BannerLabelBinding thirdTransition) {
        // The 0 is the local field count, so this binding tracks no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.detectorResult = detectorResult;
        this.shape = shape;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.firstTransition = firstTransition;
        this.secondTransition = secondTransition;
        this.thirdTransition = thirdTransition;
    }

}
