package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a Visa card of the bank card picker: header, divider, bank and Visa
 * logos, the three start lines, the guideline and the card's root. It binds no variable.
 */
public abstract class VisaCardBindingBase extends ViewDataBinding {
    public final View defaultCardDivider;
    public final LinearLayout defaultCardHeader;
    public final GuidelineView guideline;
    public final ImageWidget visaBankLogoImage;
    public final ContainerLayout rootLayout;
    public final ImageWidget visaCardContainerOpacity;
    public final ImageWidget visaLogoImage;
    public final TextWidget visaStartLine1;
    public final TextWidget visaStartLine2;
    public final TextWidget visaStartLine3;

    protected VisaCardBindingBase(Object bindingComponent, View root, View defaultCardDivider,
            LinearLayout defaultCardHeader, GuidelineView guideline, ImageWidget visaBankLogoImage,
            ContainerLayout rootLayout, ImageWidget visaCardContainerOpacity, ImageWidget visaLogoImage,
            TextWidget visaStartLine1, TextWidget visaStartLine2, TextWidget visaStartLine3) {
        super(bindingComponent, root, 0);
        this.defaultCardDivider = defaultCardDivider;
        this.defaultCardHeader = defaultCardHeader;
        this.guideline = guideline;
        this.visaBankLogoImage = visaBankLogoImage;
        this.rootLayout = rootLayout;
        this.visaCardContainerOpacity = visaCardContainerOpacity;
        this.visaLogoImage = visaLogoImage;
        this.visaStartLine1 = visaStartLine1;
        this.visaStartLine2 = visaStartLine2;
        this.visaStartLine3 = visaStartLine3;
    }

    /** The change of an observed field, told without its field id. */
    public abstract boolean onFieldChange(int localFieldId, Object object);
}
