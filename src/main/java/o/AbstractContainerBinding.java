/*
 * Data-binding base for a layout with two image views, two spacers and four text views, each kept
 * in a public final field that the constructor sets once. It also holds a protected presenter
 * field that stays null until a subclass sets it.
 */
package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    public final AppImageView mFirstLine;
    public final AppImageView mSecondLine;
    public final Space mStartSpace;
    public final Space mEndSpace;
    public final AppTextView mBankLogo;
    public final AppTextView mLogo;
    public final AppTextView mLine1;
    public final AppTextView mLine2;

    protected AbstractContainerBinding(Object localGEP0, View root0, AppImageView firstLine, AppImageView secondLine, Space startSpace, Space endSpace, AppTextView bankLogo, AppTextView logo, AppTextView line1, AppTextView line2) {
        // Zero tells ViewDataBinding that this layout observes no local observable fields.
        super(localGEP0, root0, 0);
        this.mFirstLine = firstLine;
        this.mSecondLine = secondLine;
        this.mStartSpace = startSpace;
        this.mEndSpace = endSpace;
        this.mBankLogo = bankLogo;
        this.mLogo = logo;
        this.mLine1 = line1;
        this.mLine2 = line2;
    }

    /**
     * Not set by the constructor, so it is null until a subclass assigns it.
     */
    protected AEPromoBannerSquarePresenter mPresenter;
}
