/*
 * A data-binding base for a promo banner variant with a content view, one image, three buttons,
 * three labels and a Space. The subclass passes each part to the constructor, which stores it
 * unchanged.
 */
package app;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

public abstract class PromoBannerSpacedBinding extends ViewDataBinding {

    public final View contentView;

    public final BannerImageBinding detectorResult;

    public final BannerButtonBinding primaryCallback;

    public final BannerButtonBinding secondaryCallback;

    public final BannerButtonBinding tertiaryCallback;

    public final BannerLabelBinding firstTransition;

    public final BannerLabelBinding secondTransition;

    public final BannerLabelBinding thirdTransition;
    /**
     * The presenter for this layout, left null by the constructor.
     */
    protected AEPromoBannerWithButtonPresenter presenter;
    /**
     * The background binding and the spacer are private with no accessor, so only this class can
     * reach them.
     */
    private BannerBackgroundBinding shape;
    private Space spacer;

    protected PromoBannerSpacedBinding(Object _bindingComponent, View _root, View contentView, BannerImageBinding detectorResult, BannerBackgroundBinding shape, BannerButtonBinding primaryCallback, BannerButtonBinding secondaryCallback,
                                       BannerButtonBinding tertiaryCallback, Space spacer, BannerLabelBinding firstTransition, BannerLabelBinding secondTransition, BannerLabelBinding thirdTransition) {
        // The 0 passed on is the local field count, so no observable fields are tracked at this
        // level.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.detectorResult = detectorResult;
        this.shape = shape;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.spacer = spacer;
        this.firstTransition = firstTransition;
        this.secondTransition = secondTransition;
        this.thirdTransition = thirdTransition;
    }

}
