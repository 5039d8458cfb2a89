package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the default card of the bank card picker (o.crashpadMain): the card's
 * root, its opacity layer, header with the bank logo and the contactless mark, the divider, the
 * logo and the start and end lines. It binds no variable.
 */
public abstract class main extends ViewDataBinding {
    public final setPopupCallback defaultBankLogoImage;
    public final JsonManagedReference MediaMetadataCompat;
    public final setPopupCallback defaultCardContainerOpacity;
    public final View defaultCardDivider;
    public final LinearLayout defaultCardHeader;
    public final setPopupCallback defaultContactless;
    public final setTransitioning defaultEndLine1;
    public final setTransitioning defaultEndLine3;
    public final setPopupCallback defaultLogoImage;
    public final setTransitioning defaultStartLine1;
    public final setTransitioning defaultStartLine2;
    public final setTransitioning defaultStartLine3;

    protected main(Object bindingComponent, View root, setPopupCallback defaultBankLogoImage,
            JsonManagedReference defaultCardContainer, setPopupCallback defaultCardContainerOpacity,
            View defaultCardDivider, LinearLayout defaultCardHeader, setPopupCallback defaultContactless,
            setTransitioning defaultEndLine1, setTransitioning defaultEndLine3, setPopupCallback defaultLogoImage,
            setTransitioning defaultStartLine1, setTransitioning defaultStartLine2, setTransitioning defaultStartLine3) {
        super(bindingComponent, root, 0);
        this.defaultBankLogoImage = defaultBankLogoImage;
        this.MediaMetadataCompat = defaultCardContainer;
        this.defaultCardContainerOpacity = defaultCardContainerOpacity;
        this.defaultCardDivider = defaultCardDivider;
        this.defaultCardHeader = defaultCardHeader;
        this.defaultContactless = defaultContactless;
        this.defaultEndLine1 = defaultEndLine1;
        this.defaultEndLine3 = defaultEndLine3;
        this.defaultLogoImage = defaultLogoImage;
        this.defaultStartLine1 = defaultStartLine1;
        this.defaultStartLine2 = defaultStartLine2;
        this.defaultStartLine3 = defaultStartLine3;
    }
}
