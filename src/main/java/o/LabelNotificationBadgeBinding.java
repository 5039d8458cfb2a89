/*
 * Data-binding class for a badge layout with three views and a presenter slot. inflate makes sure
 * BindingSetup has run, then inflates the layout through ViewDataBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter;

public abstract class LabelNotificationBadgeBinding extends ViewDataBinding {
    protected AELabelNotificationBadgePresenter badgePresenter;
    public final BadgeLabelView reference;
    public final PopupAnchorView popupCallback;
    public final BadgeIndicatorView physicalHeight;
     /**
      * The 0 passed to super is the number of observed local fields. Views are stored under the
      * field names reference, popupCallback and physicalHeight.
      */
     protected LabelNotificationBadgeBinding(Object obj, View view, BadgeLabelView reference, PopupAnchorView popupCallback, BadgeIndicatorView physicalHeight) {
        super(obj, view, 0);
        this.reference = reference;
        this.popupCallback = popupCallback;
        this.physicalHeight = physicalHeight;
     }
 
    public static LabelNotificationBadgeBinding inflate(LayoutInflater inflater, ViewGroup container)
    {
        BindingSetup.ensureInitialized();
        // The layout is inflated without attaching it to the parent and without a
        // DataBindingComponent.
        return (LabelNotificationBadgeBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, container, false, null);
    }
}
