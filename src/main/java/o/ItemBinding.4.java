/*
 * Abstract data binding for an item-card layout with a root, a card layout, an image and four text
 * views. Only the first text view, the card and the root are public fields; the rest stay private.
 * Subclasses implement setItem to bind the protected item field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final AppTextView mBankLogo;
    private AppImageView mFirstLine;
    public final ItemCardLayout mMode;
    public final RootLayout mDesc;
    private AppTextView mLogo;
    private AppTextView mLine1;
    private AppTextView mLine2;
    private AppTextView mLine3;
    protected r8lambdaQF1kRPr0KNFr9oZS58J5qfeKzRk mItem;

    protected ItemBinding(Object dataBindingComponent, View root, AppTextView bankLogo, AppImageView firstLine, ItemCardLayout mode, RootLayout desc, AppTextView logo, AppTextView line1, AppTextView line2, AppTextView line3) {
        // Zero means the binding observes no local observable fields.
        super(dataBindingComponent, root, 0);
        this.mBankLogo = bankLogo;
        this.mFirstLine = firstLine;
        this.mMode = mode;
        this.mDesc = desc;
        this.mLogo = logo;
        this.mLine1 = line1;
        this.mLine2 = line2;
        this.mLine3 = line3;
    }

    public abstract void setItem(r8lambdaQF1kRPr0KNFr9oZS58J5qfeKzRk Item);
}
